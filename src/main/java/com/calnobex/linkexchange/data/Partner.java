package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.data.TagsAware;
import com.calnobex.commons.application.data.fields.ScanResultField;
import com.calnobex.commons.application.data.tag.TagsValueField;
import com.calnobex.commons.application.gui.FactorRendererFactory;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.application.modules.io.searchengine.data.api.ISearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.application.modules.linkinfo.data.AssignedLinkInfoContainer;
import com.calnobex.commons.application.modules.linkinfo.data.fields.LinkInfoField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.CalculatedDoubleField;
import com.calnobex.commons.data.field.CalculatedField;
import com.calnobex.commons.data.field.CalculatedModifiableField;
import com.calnobex.commons.data.field.CalculatedStringField;
import com.calnobex.commons.data.field.CompositTypeField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.searchengine.validator.ILinkInfo;
import com.calnobex.linkexchange.validator.PartnerValidatorScanResult;
import com.calnobex.commons.io.searchengine.validator.scanstatus.ScanStatusDescriptor;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.FormatUtil;
import com.calnobex.commons.util.StringURLUtil;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLUtil;
import com.calnobex.factors.FactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.factors.SearchEngineFactorsList;
import com.calnobex.linkexchange.data.api.IProspect;
import com.calnobex.linkexchange.data.fields.CategoryField;
import com.calnobex.linkexchange.data.fields.ContactEmailsField;
import com.calnobex.linkexchange.data.fields.HistoryField;
import com.calnobex.linkexchange.data.fields.LinkTypeValueField;
import com.calnobex.linkexchange.data.util.LinkType;

import java.net.MalformedURLException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class represents possible partner in the link exchange.
 */
public class Partner extends RecordBean implements IProspect, AssignedLinkInfoContainer, TagsAware {

	/** Field keys, stored encoded and decoded once at class load */
	private static final String[] KEYS = decode(new String[] {"", ""}, 12, new int[] {77, 91, 3, 82, 43, 91, 102}, 21);

	private static final Logger LOG = LoggerFactory.getLogger(Partner.class);

	public static int flowControl;
	public static boolean singlePass;

	/** Link information for this partner  */
	public static final LinkInfoField<Partner> PROPERTY_LINK_INFO = new LinkInfoField<Partner>(KEYS[13], Partner.class);

	/** Domain name for this partner */
	public static final CompositTypeField<Partner, LinkInfo, UnicodeURL> PROPERTY_KEY_DOMAIN = 
		new CompositTypeField<Partner, LinkInfo, UnicodeURL>(PROPERTY_LINK_INFO, LinkInfo.PROPERTY_KEY_DOMAIN);

	/** Link name for this partner */
	public static final CompositTypeField<Partner, LinkInfo, String> PROPERTY_KEY_NAME = 
		new CompositTypeField<Partner, LinkInfo, String>(PROPERTY_LINK_INFO, LinkInfo.PROPERTY_KEY_NAME);

	/** Link description for this partner */
	public static final CompositTypeField<Partner, LinkInfo, String> PROPERTY_KEY_DESCRIPTION =
		new CompositTypeField<Partner, LinkInfo, String>(PROPERTY_LINK_INFO, LinkInfo.PROPERTY_KEY_DESCRIPTION);

	/** Link banner for this partner */
	public static final CompositTypeField<Partner, LinkInfo, UnicodeURL> PROPERTY_KEY_BANNER =
		new CompositTypeField<Partner, LinkInfo, UnicodeURL>(PROPERTY_LINK_INFO, LinkInfo.PROPERTY_KEY_BANNER);

	/** Current email for this partner */
	public static final StringValueField<Partner> PROPERTY_KEY_CURRENT_EMAIL =
		new StringValueField<Partner>(KEYS[18], Partner.class);

	/** Contact name for this partner */
	public static final StringValueField<Partner> PROPERTY_KEY_CONTACT_NAME =
		new StringValueField<Partner>(KEYS[4], Partner.class);

	/** Link information for partner backlink */
	public static final LinkInfoField<Partner> PROPERTY_BACKLINK_INFO =
		new LinkInfoField<Partner>(KEYS[2], Partner.class);

	/** Domain name for this partner where is partner backlink to site */
	public static final CompositTypeField<Partner, LinkInfo, UnicodeURL> PROPERTY_KEY_BACKLINK_DOMAIN =
		new CompositTypeField<Partner, LinkInfo, UnicodeURL>(
			PROPERTY_BACKLINK_INFO, LinkInfo.PROPERTY_KEY_DOMAIN);

	/** Enter date for this partner */
	public static final DateValueField<Partner> PROPERTY_KEY_ENTRANCE_DATE =
		new DateValueField<Partner>(KEYS[0], Partner.class);

	/** Flag shows that partner is enabled */
	public static final BooleanValueField<Partner> PROPERTY_KEY_ENABLED =
		new BooleanValueField<Partner>(KEYS[8], Partner.class);

	/** Flag shows that partner is marked for the user's attention */
	private static final BooleanValueField<Partner> FLAGGED_FIELD = new BooleanValueField<Partner>(null, Partner.class);

	/** Notes for this partner */
	public static final StringValueField<Partner> PROPERTY_KEY_NOTES =
		new StringValueField<Partner>(KEYS[12], Partner.class);

	/** Domain traffic of partner website */
	public static final LongValueField<Partner> PROPERTY_DOMAIN_TRAFFIC =
		new LongValueField<Partner>(KEYS[20], Partner.class, null);

	/** Tags for this partner */
	public static final TagsValueField<Partner> TAGS_FIELD =
		new TagsValueField<Partner>(KEYS[17], Partner.class);

	/** "Link Placed On" for this partner */
	public static final StringValueField<Partner> PROPERTY_KEY_PLACED_ON =
		new StringValueField<Partner>(KEYS[3], Partner.class);

	/** Factors of partner site **/
	public static final PopularityMapField<Partner> PROPERTY_LINKINFO_POPULARITY_MAP =
		new PopularityMapField<Partner>(KEYS[1], Partner.class);

	/** Field for partner backlink popularity map */ 
	public static final PopularityMapField<Partner> PROPERTY_BACKLINK_POPULARITY_MAP =
		new PopularityMapField<Partner>(KEYS[15], Partner.class);

	/** Identifies if partner's backlink page has been locked **/
	private static final BooleanValueField<Partner> BACKLINK_PAGE_LOCKED_FIELD = new BooleanValueField<Partner>(KEYS[11], Partner.class);

	private static final URLValueField<Partner> PLACED_ON_PATH_FIELD =
		new URLValueField<Partner>(KEYS[19], Partner.class);

	private static final LinkTypeValueField<Partner> LINK_TYPE_FIELD =
		new LinkTypeValueField<Partner>(KEYS[10], Partner.class);

	private static final LinkInfoField<Partner> ASSIGNED_LINK_INFO_FIELD =
		new LinkInfoField<Partner>(KEYS[14], Partner.class);

	private static final ModifiableField<Partner, PartnerStatus> STATUS_FIELD =
		new ModifiableField<Partner, PartnerStatus>(KEYS[7], Partner.class, PartnerStatus.class);

	private static final ScanResultField<Partner> SCAN_RESULT_FIELD = new ScanResultField<Partner>(Partner.class);

	public static final ModifiableField<Partner, ToxicAnchors> TOXIC_ANCHORS =
		new ModifiableField<Partner, ToxicAnchors>(KEYS[16], Partner.class, ToxicAnchors.class);

	/** Returns link value property **/
	public static final CompositTypeField<Partner, PopularityMap, Double> BACKLINK_LINK_VALUE =
			new CompositTypeField<Partner, PopularityMap, Double>(PROPERTY_BACKLINK_POPULARITY_MAP,
						new CalculatedDoubleField<PopularityMap>(KEYS[9]) {
							@Override public Double getObject(PopularityMap object) {
								return object.getLinkValue();
							}
						});

	@Deprecated
	private static final HistoryField<Partner> HISTORY_FIELD = new HistoryField<Partner>(Partner.class);

	/** Message parts of the assertion in {@link #PROPERTY_KEY_FULL_PATH_PLACED_ON}, stored encoded */
	private static final String[] FULL_PATH_STRINGS = decode(new String[] {""}, 5, new int[] {82, 84, 16, 95, 59, 41, 76}, 3);

	public static final CalculatedStringField<Partner> PROPERTY_KEY_FULL_PATH_PLACED_ON =
			new CalculatedStringField<Partner>(KEYS[5]) {
		@Override
		public String getObject(Partner object) {
			return object.getFullPathPlacedOn();
		}

		@Override
		public void setObject(Partner object, String value) {
			assert StringUtil.isEmpty(getObject(object)) && StringUtil.isEmpty(value):
					new StringBuilder().append(FULL_PATH_STRINGS[2]).append(object.getLinkInfo().getName())
					.append(FULL_PATH_STRINGS[0]).append(object.getFullPathPlacedOn()).append(FULL_PATH_STRINGS[1]).append(value)
					.toString();
		}
	};

	public static final CategoryField<Partner> PROPERTY_PARENT_CATEGORY = new CategoryField<Partner>(Partner.class);

	public static final CalculatedField<Partner, Status> PROPERTY_STATUS = new CalculatedModifiableField<Partner, Status>(KEYS[6],
			Status.class) {
		@Override
		public Status getObject(Partner partner) {
			return partner.getStatus();
		}

		@Override
		public void setObject(Partner partner, Status status) {
			partner.setStatus(status);
		}
	};

	public static final CompositTypeField<Partner, LinkInfo, UnicodeURL> PROPERTY_KEY_ASSIGNED_LINK_INFO_DOMAIN =
			new CompositTypeField<Partner, LinkInfo, UnicodeURL>(ASSIGNED_LINK_INFO_FIELD, LinkInfo.PROPERTY_KEY_DOMAIN);

	public static final CompositTypeField<Partner, LinkInfo, String> PROPERTY_KEY_ASSIGNED_LINK_INFO_NAME =
			new CompositTypeField<Partner, LinkInfo, String>(ASSIGNED_LINK_INFO_FIELD, LinkInfo.PROPERTY_KEY_NAME);

	public static final CompositTypeField<Partner, LinkInfo, String> PROPERTY_KEY_ASSIGNED_LINK_INFO_DESCRIPTION =
			new CompositTypeField<Partner, LinkInfo, String>(ASSIGNED_LINK_INFO_FIELD, LinkInfo.PROPERTY_KEY_DESCRIPTION);

	public static final CompositTypeField<Partner, LinkInfo, UnicodeURL> PROPERTY_KEY_ASSIGNED_LINK_INFO_BANNER =
			new CompositTypeField<Partner, LinkInfo, UnicodeURL>(ASSIGNED_LINK_INFO_FIELD, LinkInfo.PROPERTY_KEY_BANNER);

	public static final CompositTypeField<Partner, ScanResult, String> PROPERTY_KEY_FOUND_LINK_INFO_NAME =
			new CompositTypeField<Partner, ScanResult, String>(SCAN_RESULT_FIELD, ScanResult.LINK_INFO_ANCHOR_TEXT);

	public static final CompositTypeField<Partner, ScanResult, UnicodeURL> PROPERTY_KEY_FOUND_LINK_INFO_DOMAIN =
			new CompositTypeField<Partner, ScanResult, UnicodeURL>(SCAN_RESULT_FIELD, ScanResult.LINK_INFO_ANCHOR_URL);

	public static final CompositTypeField<Partner, Status, String> STATUS_DESCRIPTION_FIELD =
			new CompositTypeField<Partner, Status, String>(PROPERTY_STATUS, Status.PROPERTY_DESCRIPTION);

	public static final CompositTypeField<Partner, ScanResult, ScanStatus> SCAN_RESULT_SCAN_STATUS =
			new CompositTypeField<Partner, ScanResult, ScanStatus>(SCAN_RESULT_FIELD, ScanResult.PROPERTY_SCAN_STATUS);

	public static final CompositTypeField<Partner, ScanResult, Date> SCAN_RESULT_SCAN_DATE =
			new CompositTypeField<Partner, ScanResult, Date>(SCAN_RESULT_FIELD, ScanResult.PROPERTY_SCAN_DATE);

	@Deprecated
	private static final ContactEmailsField<Partner> CONTACT_EMAILS_FIELD = new ContactEmailsField<Partner>(Partner.class);


	/**
	 * Decodes a string table packed as length-prefixed segments, the first segment having the given length;
	 * every segment is XOR-ed with the key.
	 */
	private static String[] decode(String[] packed, int firstLength, int[] key, int count) {
		String[] result = new String[count];
		int index = 0;
		for (String source : packed) {
			if (source.isEmpty()) continue;
			int length = firstLength;
			int position = 0;
			while (true) {
				char[] chars = source.substring(position, position + length).toCharArray();
				for (int j = 0; j < chars.length; j++) {
					chars[j] = (char) (chars[j] ^ key[j % key.length]);
				}
				result[index++] = new String(chars).intern();
				position += length;
				if (position >= source.length()) {
					break;
				}
				length = source.charAt(position);
				position++;
			}
		}
		return result;
	}

	/**
	 * Constructor
	 * 
	 * @param database Database
	 * @param recordId Identifier
	 * @param recordState State of record
	 */
	public Partner(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}
	
	protected Partner(Partners partners) {
		this(partners, new Date());
	}

	public Partner(Partners partners, Date date) {
		super(partners);

		set(PROPERTY_KEY_ENTRANCE_DATE, date);
		setLinkType(LinkType.LINK_TYPE_RECIPROCAL);

		set(PROPERTY_LINK_INFO, new LinkInfo(this));
		set(PROPERTY_BACKLINK_INFO, new LinkInfo(this));
		set(CONTACT_EMAILS_FIELD, new ContactEmailsList(this));
		set(PROPERTY_LINKINFO_POPULARITY_MAP, new PopularityMap(this));
		set(PROPERTY_BACKLINK_POPULARITY_MAP, new PopularityMap(this));
		set(TAGS_FIELD, "");

		setScanResult(new ScanResult(this));

		setDefaultStatus(this);
	}

	@Override
	public void recordLoaded() {
		if (getStatus() == null) {
			setDefaultStatus(this);
		}
		
		if (getLinkType() == null) {
			setLinkType(LinkType.LINK_TYPE_RECIPROCAL);
		}

		if (getScanResult() == null) {
			setScanResult(new ScanResult(this));
		}

		if (get(TAGS_FIELD) == null) {
			set(TAGS_FIELD, "");
		}

		LinkInfo assignedLinkInfo = get(ASSIGNED_LINK_INFO_FIELD);
		if (assignedLinkInfo != null && assignedLinkInfo.getDomain() == null) {
			set(ASSIGNED_LINK_INFO_FIELD, null);
		}
	}

	/**
	 * Returns identifier
	 * 
	 * @return Identifier
	 */
	@Override
	public long getId() {
		return getRecordId();
	}

	/**
	 * Return current email for this partner
	 * 
	 * @return Current email for this partner
	 */
	@Override
	public String getEmail() {
		return get(PROPERTY_KEY_CURRENT_EMAIL);
	}

	@Override
	public Date getEnterDate() {
		return get(PROPERTY_KEY_ENTRANCE_DATE);
	}

	@Override
	public Long getDomainTraffic() {
		return get(PROPERTY_DOMAIN_TRAFFIC);
	}

	public void setDomainTraffic(long traffic) {
		set(PROPERTY_DOMAIN_TRAFFIC, traffic);
	}

	/**
	 * Returns true if partner is enabled
	 * 
	 * @return true if partner is enabled
	 */
	@Override
	public boolean isEnabled() {
		return get(PROPERTY_KEY_ENABLED);
	}

	/**
	 * Set true if partner is enabled
	 */
	public void setEnabled(boolean isEnabled) {
		set(PROPERTY_KEY_ENABLED, isEnabled);
	}

	public void setFlagged(boolean flagged) {
		set(FLAGGED_FIELD, flagged);
	}

	/**
	 * Returns <code>true</code> if partner's page is locked or <code>false</code> otherwise
	 * @return flag stating is partner's page locked
	 */
	@Override
	public boolean isBacklinkPageLocked() {
		return get(BACKLINK_PAGE_LOCKED_FIELD);
	}

	/**
	 * Sets backlink page lock flag
	 * @param isLocked new backlink page flag
	 */
	public void setBacklinkPageLocked(boolean isLocked) {
		set(BACKLINK_PAGE_LOCKED_FIELD, isLocked);
	}

	/**
	 * Sets current email for this partner
	 * 
	 * @param email Email for this partner
	 */
	public void setEmail(String email) {
		set(PROPERTY_KEY_CURRENT_EMAIL, email);
	}

	/**
	 * Sets tags for this partner
	 * 
	 * @param tags Tags for this partner
	 */
	public void setTags(List<String> tags) {
		Collections.sort(tags, String.CASE_INSENSITIVE_ORDER);
		set(TAGS_FIELD, StringUtil.mergeTagsLine(tags));
	}

	/**
	 * Returns tags for this partner
	 * 
	 * @return Tags for this partner
	 */
	public List<String> getTags() {
		return StringUtil.splitTagsLine(get(TAGS_FIELD));
	}

	public String getTagsString() {
		List<String> tags = getTags();
		Collections.sort(tags, String.CASE_INSENSITIVE_ORDER);
		return StringUtil.mergeTagsLine(tags);
	}

	/**
	 * Returns notes for this partner
	 * 
	 * @return Notes for this partner
	 */
	public String getNotes() {
		return get(PROPERTY_KEY_NOTES);
	}

	/**
	 * Sets notes for this partner
	 * 
	 * @param notes Notes for this partner
	 */
	public void setNotes(String notes) {
		set(PROPERTY_KEY_NOTES, notes);
	}

	/**
	 * Returns contact name of this partner
	 * 
	 * @return Contact name of this partner
	 */
	@Override
	public String getContactName() {
		return get(PROPERTY_KEY_CONTACT_NAME);
	}

	/**
	 * Sets contact name of this partner
	 * 
	 * @param contactName Contact name of this partner
	 */
	public void setContactName(String contactName) {
		set(PROPERTY_KEY_CONTACT_NAME, contactName);
	}

	/** 
	 * Returns partner placed on string
	 * 
	 * @return Partner placed on string
	 */
	public String getPlacedOn(){
		return get(PROPERTY_KEY_PLACED_ON);
	}

	/**
	 * Sets will place on string of this partner
	 * 
	 * @param placedOn Partner will place on
	 */
	public void setPlacedOn(String placedOn){
		set(PROPERTY_KEY_PLACED_ON, placedOn);
	}

	/**
	 * Returns path for "Placed on" link on the site
	 * 
	 * @return Path for "Placed on" link
	 */
	public UnicodeURL getPlacedOnPath() {
		return get(PLACED_ON_PATH_FIELD); 
	}

	/**
	 * Sets path for "Placed on" link for this partner
	 * 
	 * @param placedOn Path for "Placed on" link for this partner
	 */
	public void setPlacedOnPath(UnicodeURL placedOn) {
		set(PLACED_ON_PATH_FIELD, placedOn);
	}

	/**
	 * Returns full path for "Placed on" link for this partner
	 *
	 * @return Full path of "Placed on" link for this partner
	 */
	@Override
	public String getFullPathPlacedOn() {
		String placedOnStr = getPlacedOn();

		if (placedOnStr == null) {
			return null;
		}

		UnicodeURL placedOnURL = getPlacedOnPath();

		if (placedOnURL == null) {
			// If users dont enter partner place on path URL, then it will be equals as place on URL field 
			return placedOnStr;
		} else {
			String placedOnPath = null;
			
			try {
				placedOnPath = placedOnURL.toUnicodeString();
			} catch (MalformedURLException e) {
				LOG.error("", e);
				return placedOnStr;
			}

			try {
				if (!StringUtil.isEmpty(placedOnPath) && placedOnPath.charAt(placedOnPath.length() - 1) != '/') {
					placedOnPath += '/';

					placedOnURL = new UnicodeURL(placedOnPath);
				}

				placedOnStr = new UnicodeURL(placedOnURL, placedOnStr).toUnicodeString();
			} catch (MalformedURLException e) {
				LOG.error("", e);
			}
		}

		return placedOnStr;
	}

	@Override
	public Category getCategory() {
		return get(PROPERTY_PARENT_CATEGORY);
	}

	/**
	 * Sets new category for this partner
	 * 
	 * @param category New category
	 */
	public void setCategory(Category category) {
		set(PROPERTY_PARENT_CATEGORY, category);
	}

	/**
	 * Returns status for this partner
	 * 
	 * @return Status for this partner
	 */
	@Override
	public Status getStatus() {
		PartnerStatus partnerStatus = get(STATUS_FIELD);

		return partnerStatus != null ? partnerStatus.getStatus() : null;
	}

	/**
	 * Sets new status for this partner
	 * 
	 * @param status Status for this partner
	 */
	public void setStatus(Status status) {
		set(STATUS_FIELD, new PartnerStatus(this, status));
	}

	/**
	 * Returns type of this partner
	 * 
	 * @return Type of this partner
	 */
	public LinkType getLinkType() {
		return get(LINK_TYPE_FIELD);
	}

	/**
	 * Sets new link type for this partner
	 * 
	 * @param linkType Link type for this partner
	 */
	public void setLinkType(LinkType linkType) {
		set(LINK_TYPE_FIELD, linkType);
	}

	@Nullable
	public ILinkInfo getAssignedILinkInfo() {
		return getAssignedLinkInfo();
	}

	/**
	 * Returns assigned link info for in this partner
	 *
	 * @return Assigned link info
	 */
	@Override
	@Nullable
	public LinkInfo getAssignedLinkInfo() {
		return get(ASSIGNED_LINK_INFO_FIELD);
	}

	/**
	 * Sets assigned link info for this partner
	 * 
	 * @param linkInfo Assigned link info for this partner
	 */
	public void setAssignedLinkInfo(LinkInfo linkInfo) {
		set(ASSIGNED_LINK_INFO_FIELD, linkInfo);
	}

	/**
	 * Return scan result for this partner
	 * 
	 * @return Scan result for this partner
	 */
	@Override
	public ScanResult getScanResult() {
		return get(SCAN_RESULT_FIELD);
	}

	/**
	 * Sets scan result for this partner
	 * 
	 * @param scanResult Scan result for this partner
	 */
	public void setScanResult(ScanResult scanResult) {
		set(SCAN_RESULT_FIELD, scanResult);
	}

	/**
	 * Get the overall factors map of this partner site
	 * @return partner site map
	 */
	public PopularityMap getLinkinfoPopularityMap() {
		return get(PROPERTY_LINKINFO_POPULARITY_MAP);
	}

	/**
	 * Get the overall factors map of partner's backlink page
	 * @return backlink page map
	 */
	public PopularityMap getBacklinkPopularityMap() {
		return get(PROPERTY_BACKLINK_POPULARITY_MAP);
	}

	@Nullable
	public ILinkInfo getFoundAnchor() {
		ScanResult scanResult = getScanResult();
		return scanResult != null ? scanResult.getLinkInfo() : null;
	}

	@Override
	public LinkInfo getLinkInfo() {
		return get(PROPERTY_LINK_INFO);
	}

	@Deprecated
	public ContactEmailsList getContactEmails() {
		return get(CONTACT_EMAILS_FIELD);
	}

	public ILinkInfo getIBacklinkInfo() {
		return getBacklinkInfo();
	}

	@Override
	@Nullable
	public ScanStatus getScanStatus() {
		ScanResult scanResult = getScanResult();
		return scanResult != null ? scanResult.getScanStatus() : null;
	}

	public Date getVerificationDate() {
		return getScanResultScanDate();
	}

	@Override
	public LinkInfo getBacklinkInfo() {
		return get(PROPERTY_BACKLINK_INFO);
	}

	@Override
	public UnicodeURL getBacklinkPage() {
		return (getBacklinkInfo()).getDomain();
	}

	@Nullable
	public Date getScanResultScanDate() {
		ScanResult scanResult = getScanResult();
		return scanResult != null ? scanResult.getScanDate() : null;
	}

	@Override
	@Nullable
	public String getFoundAnchorText() {
		ScanResult scanResult = getScanResult();
		return scanResult != null && scanResult.getLinkInfo() != null ? scanResult.getLinkInfo().getName() : null;
	}

	/**
	 * Returns assigned anchor text in link info
	 * 
	 * @return Assigned anchor text
	 */
	@Nullable
	public String getAssignedAnchorText() {
		LinkInfo info = getAssignedLinkInfo();

		return info != null ? info.getName() : null;
	}

	/**
	 * Returns assigned anchor URL in this partner
	 * 
	 * @return Assigned anchor URL in this partner
	 */
	@Nullable
	public UnicodeURL getAssignedAnchorURL() {
		LinkInfo info = getAssignedLinkInfo();

		return info != null ? info.getDomain() : null;
	}
	
	private static void setDefaultStatus(Partner partner) {
		LinkAssistantProject project = LinkAssistantProject.getLinkAssistantProject(partner.getDatabase());
		
		StatusList statusList = project.getStatusList();
		
		if (statusList == null) {
			statusList = new StatusList(project);
			project.set(LinkAssistantProject.PROPERTY_STATUS_LIST, statusList);
		}
		
		if (!statusList.isEmpty()) {
			partner.setStatus(statusList.get(0));
		}
	}

	/**
	 * Return true if this partner is on the same domain as the given one.
	 *
	 * @param anotherPartnerDomain domain of another partner
	 * @param considerSubdomains true to ignore the "www" prefix of both hosts when comparing them
	 * @return true if this partner is on the same domain as the given one false otherwise
	 */
	public boolean isPartnerDomain(@NotNull UnicodeURL anotherPartnerDomain, boolean considerSubdomains) {

		UnicodeURL thisPartnerDomain = getLinkInfo().getDomain();

		if (UnicodeURLUtil.isEmpty(thisPartnerDomain)) {
			return false;
		}

		String thisPartnerDomainHost = thisPartnerDomain.getUnicodeHost();
		String anotherPartnerDomainHost = anotherPartnerDomain.getUnicodeHost();

		if (considerSubdomains) {
			thisPartnerDomainHost = StringURLUtil.removeWWW(thisPartnerDomainHost);
			anotherPartnerDomainHost = StringURLUtil.removeWWW(anotherPartnerDomainHost);

			return thisPartnerDomainHost.equalsIgnoreCase(anotherPartnerDomainHost);
		} else {
			return thisPartnerDomainHost.equalsIgnoreCase(anotherPartnerDomainHost);
		}
	}

	/**
	 * Set new scan result basing on the specified validation result
	 *
	 * @param validationResult validation result to make new scan result basing on
	 * @return newly setup scan result
	 */
	public ScanResult setScanResult(PartnerValidatorScanResult validationResult) {
		ScanResult scanResult = new ScanResult(this, validationResult);
		if (scanResult.getScanStatus().isDofollowStatus()) {
			getBacklinkInfo().setDomain(validationResult.getLocationPage());
		}
		setScanResult(scanResult);
		return scanResult;
	}

	public double getLinkValue() {
		Double value = getBacklinkPopularityMap().getLinkValue();
		return value == null ? 0.0 : value;
	}

	@Override
	public Double getUnsafeLinkValue() {
		return getBacklinkPopularityMap().getLinkValue();
	}

	/**
	 * Get factor from <b>this partner backlink</b> by its identifier
	 *
	 * @param factorId field to get value by
	 * @return factor's value
	 */
	public <T extends Comparable> T getPlainRankingFactorBacklink(String factorId) {
		SearchEngineFactorType type = SearchEngineFactorsList.getInstance().getPopularityAnalyzerType(factorId);
		ISearchEngineFactor<T> factor = get(PROPERTY_BACKLINK_POPULARITY_MAP).getFactor(type);
		if(factor == null) {
			return null;
		}
		return factor.getFactorValue();
	}

	@Override
	@Nullable
	public <T extends Comparable> SearchEngineFactor<T> getPartnerRankingFactor(FactorType<T> factorType) {
		return get(PROPERTY_LINKINFO_POPULARITY_MAP).getFactor(factorType);
	}

	@Override
	@Nullable
	public <T extends Comparable> SearchEngineFactor<T> getBacklinkRankingFactor(FactorType<T> backlinkFactorType) {
		return get(PROPERTY_BACKLINK_POPULARITY_MAP).getFactor(backlinkFactorType);
	}

	/**
	 * Return first name of the contact
	 *
	 * @return first name of the contact
	 */
	@Deprecated
	public String getFirstName() {
		String name = getContactName();

		return name == null ? "" : StringUtil.NameUtil.getFirstName(name);
	}

	/**
	 * Return "Contact last name" string
	 *
	 * @return "Contact last name" string
	 */
	@Deprecated
	public String getLastName() {
		String name = getContactName();

		return name == null ? "" : StringUtil.NameUtil.getLastName(name);
	}

	/**
	 * Return "Scan result status" string
	 *
	 * @return "Scan result status" string
	 */
	@Deprecated
	@Nullable
	public String getScanResultScanStatus() {
		ScanResult scanResult = getScanResult();
		return scanResult != null ? ScanStatusDescriptor.getDescription(scanResult.getScanStatus()) : null;
	}

	/**
	 * Return "Link value" string
	 *
	 * @return "Link value" string
	 */
	@Deprecated
	public String getLinkValueString() {
		Double value = getBacklinkPopularityMap().getLinkValue();
		return value == null ? "" : FormatUtil.NUMBER_0_000_FORMAT.format(value);
	}

	/**
	 * Return "Ranking Factor" string
	 *
	 * @param factorId identifier of factor
	 * @return "Ranking Factor" string
	 */
	@Deprecated
	public <T extends Comparable> String getRankingFactorPartner(String factorId) {
		SearchEngineFactorType type = SearchEngineFactorsList.getInstance().getPopularityAnalyzerType(factorId);
		ISearchEngineFactor<T> factor = get(PROPERTY_LINKINFO_POPULARITY_MAP).getFactor(type);
		return factor == null ? null : FactorRendererFactory.formatToStr(type, factor.getFactorValue());
	}

	/**
	 * Return "plain" value of ranking factor
	 *
	 * @param factorId identifier of factor
	 * @return plain value of factor
	 */
	@Deprecated
	public <T extends Comparable> T getPlainRankingFactorPartner(String factorId) {
		SearchEngineFactorType type = SearchEngineFactorsList.getInstance().getPopularityAnalyzerType(factorId);
		ISearchEngineFactor<T> factor = get(PROPERTY_LINKINFO_POPULARITY_MAP).getFactor(type);
		return factor == null ? null : factor.getFactorValue();
	}

	/**
	 * Return "Ranking Factor" string for backlink
	 *
	 * @param factorId identifier of factor
	 * @return "Ranking Factor" string for backlink
	 */
	@Deprecated
	public <T extends Comparable> String getRankingFactorBacklink(String factorId) {
		SearchEngineFactorType type = SearchEngineFactorsList.getInstance().getPopularityAnalyzerType(factorId);
		ISearchEngineFactor<T> factor = get(PROPERTY_BACKLINK_POPULARITY_MAP).getFactor(type);
		return factor == null ? null : FactorRendererFactory.formatToStr(type, factor.getFactorValue());
	}

	/**
	 * Return "Category full name" string
	 *
	 * @return "Category full name" string
	 */
	@Deprecated
	public String getCategoryFullName() {
		Category category = getCategory();

		return category == null ? "" : category.getFullName();
	}

	@Nullable
	public ToxicAnchors getToxicAnchors() {
		return get(TOXIC_ANCHORS);
	}

	public void setToxicAnchors(@Nullable List<String> toxicAnchors) {
		if (toxicAnchors != null) {
			toxicAnchors.sort(String.CASE_INSENSITIVE_ORDER);
			ToxicAnchors toxicAnchorsDbObject = get(TOXIC_ANCHORS);
			if (toxicAnchorsDbObject == null) {
				set(TOXIC_ANCHORS, new ToxicAnchors(this));
				toxicAnchorsDbObject = get(TOXIC_ANCHORS);
			}
			toxicAnchorsDbObject.clear();
			toxicAnchorsDbObject.addAll(toxicAnchors);
		} else {
			set(TOXIC_ANCHORS, null);
		}
	}

}
