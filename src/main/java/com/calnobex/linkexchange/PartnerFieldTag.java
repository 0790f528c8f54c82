/*
 * Template tag base that finds the enclosing partner provider when initialised and writes its
 * partner's value of the field a subclass passes in.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes the current partner's value of a field.
 */
public abstract class PartnerFieldTag extends EmptyTag {
	private final Field<Partner, ?> field;
	private PartnerProvider partnerProvider;

	protected PartnerFieldTag(Field<Partner, ?> field) {
		super(null, "");
		this.field = field;
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		partnerProvider = getTemplateOrThrowParentNotFound(PartnerProvider.class);
	}

	@Override
	protected void transform(Writer out) throws IOException {
		Object value = field.getObject(partnerProvider.getPartner());
		// A null value writes nothing; any other value is written as its toString.
		if (value != null) {
			IOUtils.append(out, value.toString());
		}
	}
}
