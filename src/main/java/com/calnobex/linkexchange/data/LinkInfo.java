/*
 * A link record whose values live in typed field keys on RecordBean; each getter and setter reads
 * or writes one key through get and set. The constructor that takes a parent sets the anchor type
 * to TEXT_LINK, while the constructor that takes a database, id and state sets no field itself.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.searchengine.validator.ILinkInfo;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;

/**
 * A link: the page it points to, its anchor text, description, banner and kind.
 */
public class LinkInfo extends RecordBean implements ILinkInfo {
	/**
	 * These keys are public so other code can read or match the values by key; the banner key has
	 * no getter or setter in this class.
	 */
	public static final URLValueField<LinkInfo> PROPERTY_KEY_DOMAIN = new URLValueField<LinkInfo>(null, LinkInfo.class);
	public static final StringValueField<LinkInfo> PROPERTY_KEY_NAME = new StringValueField<LinkInfo>(null, LinkInfo.class);
	public static final StringValueField<LinkInfo> PROPERTY_KEY_DESCRIPTION = new StringValueField<LinkInfo>(null, LinkInfo.class);
	public static final URLValueField<LinkInfo> PROPERTY_KEY_BANNER = new URLValueField<LinkInfo>(null, LinkInfo.class);
	/**
	 * Private, so the anchor type is read and written only through getAnchorType and
	 * setAnchorType.
	 */
	private static final ModifiableField<LinkInfo, AnchorType> ANCHOR_TYPE =
			new ModifiableField<LinkInfo, AnchorType>(null, LinkInfo.class, AnchorType.class);

	public LinkInfo(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * Sets TEXT_LINK here so that a new link already has an anchor type before any setter runs.
	 */
	public LinkInfo(RecordBean parent) {
		super(parent);
		set(ANCHOR_TYPE, AnchorType.TEXT_LINK);
	}

	public UnicodeURL getDomain() {
		return get(PROPERTY_KEY_DOMAIN);
	}

	public void setDomain(UnicodeURL domain) {
		set(PROPERTY_KEY_DOMAIN, domain);
	}

	/**
	 * Answers ILinkInfo's name with the stored name field.
	 */
	@Override
	public String getName() {
		return get(PROPERTY_KEY_NAME);
	}

	public void setName(String name) {
		set(PROPERTY_KEY_NAME, name);
	}

	public String getDescription() {
		return get(PROPERTY_KEY_DESCRIPTION);
	}

	public void setDescription(String description) {
		set(PROPERTY_KEY_DESCRIPTION, description);
	}

	public AnchorType getAnchorType() {
		return get(ANCHOR_TYPE);
	}

	public void setAnchorType(AnchorType anchorType) {
		set(ANCHOR_TYPE, anchorType);
	}
}
