package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.data.Project;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettingsList;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.IdentityClassMapper;
import com.calnobex.linkexchange.data.old.OldLinkSite;

import java.io.File;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.Date;

/**
 * A link exchange project: the site, its link pages and links, the partners, their categories and statuses.
 */
public class LinkAssistantProject extends Project implements ProjectInfo {
	public static int flowState;
	public static int checkCount;
	public static int count;
	public static int counter;
	public static boolean modeFlag;
	public static boolean toggle;
	public static boolean stateFlag;
	public static boolean enabled;
	public static boolean branchFlag;
	public static boolean controlFlag;

	public static final URLValueField<LinkAssistantProject> PROPERTY_KEY_DOMAIN = new URLValueField<LinkAssistantProject>(null, LinkAssistantProject.class);
	public static final ModifiableField<LinkAssistantProject, StatusList> PROPERTY_STATUS_LIST =
			new ModifiableField<LinkAssistantProject, StatusList>(null, LinkAssistantProject.class, StatusList.class);
	private static final ModifiableField<LinkAssistantProject, Partners> PARTNERS =
			new ModifiableField<LinkAssistantProject, Partners>(null, LinkAssistantProject.class, Partners.class);
	private static final ModifiableField<LinkAssistantProject, Category> ROOT_CATEGORY =
			new ModifiableField<LinkAssistantProject, Category>(null, LinkAssistantProject.class, Category.class);
	private static final ModifiableField<LinkAssistantProject, LinkInfoList> LINK_INFOS =
			new ModifiableField<LinkAssistantProject, LinkInfoList>(null, LinkAssistantProject.class, LinkInfoList.class);
	private static final ModifiableField<LinkAssistantProject, LinkInfoList> PAGES =
			new ModifiableField<LinkAssistantProject, LinkInfoList>(null, LinkAssistantProject.class, LinkInfoList.class);
	private static final ModifiableField<LinkAssistantProject, StringListRecord> CONTACT_KEYWORDS =
			new ModifiableField<LinkAssistantProject, StringListRecord>(null, LinkAssistantProject.class, StringListRecord.class);
	private static final ModifiableField<LinkAssistantProject, PageTemplatesList> PAGE_TEMPLATES =
			new ModifiableField<LinkAssistantProject, PageTemplatesList>(null, LinkAssistantProject.class, PageTemplatesList.class);
	public static final ModifiableField<LinkAssistantProject, TemplateSettings> PROPERTY_DEFAULT_PARENT_TEMPLATE =
			new ModifiableField<LinkAssistantProject, TemplateSettings>(null, LinkAssistantProject.class, TemplateSettings.class);
	private static final DateValueField<LinkAssistantProject> CREATED_DATE = new DateValueField<LinkAssistantProject>(null, LinkAssistantProject.class);
	private static final ModifiableField<LinkAssistantProject, Mail> MAIL_DATA =
			new ModifiableField<LinkAssistantProject, Mail>(null, LinkAssistantProject.class, Mail.class);
	private static final StringValueField<LinkAssistantProject> CONTACT_NAME = new StringValueField<LinkAssistantProject>(null, LinkAssistantProject.class);
	private static final StringValueField<LinkAssistantProject> CONTACT_EMAIL = new StringValueField<LinkAssistantProject>(null, LinkAssistantProject.class);
	private static final ModifiableField<LinkAssistantProject, SearchEnginesSettings> SEARCH_ENGINES_SETTINGS =
			new ModifiableField<LinkAssistantProject, SearchEnginesSettings>(null, LinkAssistantProject.class, SearchEnginesSettings.class);
	private static final ModifiableField<LinkAssistantProject, UseSearchEngineFactorList> USED_FACTORS =
			new ModifiableField<LinkAssistantProject, UseSearchEngineFactorList>(null, LinkAssistantProject.class, UseSearchEngineFactorList.class);
	private static final ModifiableField<LinkAssistantProject, PopularityHistoryMap> POPULARITY_HISTORY =
			new ModifiableField<LinkAssistantProject, PopularityHistoryMap>(null, LinkAssistantProject.class, PopularityHistoryMap.class);
	private static final ModifiableField<LinkAssistantProject, TableViewSettingsList> TABLE_VIEWS =
			new ModifiableField<LinkAssistantProject, TableViewSettingsList>(null, LinkAssistantProject.class, TableViewSettingsList.class);

	public LinkAssistantProject(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * Creates a new project in a database of its own, with its main link page and main link.
	 */
	public LinkAssistantProject() {
		// A new project gets its own database, and every list and record is created here, so a new
		// project's getters never return null.
		super(new Database(new IdentityClassMapper()));
		set(CREATED_DATE, new Date());
		set(PARTNERS, new Partners(this));
		set(PROPERTY_STATUS_LIST, new StatusList(this));
		set(ROOT_CATEGORY, new Category(this));
		set(LINK_INFOS, new LinkInfoList(this));
		set(PAGES, new LinkInfoList(this));
		set(MAIL_DATA, new Mail(this));
		set(PAGE_TEMPLATES, new PageTemplatesList(this));
		set(SEARCH_ENGINES_SETTINGS, new SearchEnginesSettings(this));
		set(USED_FACTORS, new UseSearchEngineFactorList(this));
		set(POPULARITY_HISTORY, new PopularityHistoryMap(this));
		set(TABLE_VIEWS, new TableViewSettingsList());
		// Item 0 of each list is the main link and the main page, which getMainLinkInfo and
		// getMainPage read.
		getLinkInfos().add(new LinkInfo(this));
		getPages().add(new LinkInfo(this));
	}

	/**
	 * Converts a project of the old format; as that format is not read, this always fails.
	 */
	public LinkAssistantProject(OldLinkSite oldLinkSite, File file) throws IOException {
		// super must come first in Java; the exception follows in every case.
		super(oldLinkSite.getDatabase(), oldLinkSite.getRecordId(), 0);
		throw new StreamCorruptedException(file.getPath());
	}

	@Override
	public void recordLoaded() {
		// Loaded projects may lack table views, so they are created on load. Contact keywords,
		// search engine settings, factors and history are created on first get instead.
		if (get(TABLE_VIEWS) == null) {
			set(TABLE_VIEWS, new TableViewSettingsList());
		}
	}

	/** The views of the project's tables that the user set. */
	public TableViewSettingsList getTableViewSettingsList() {
		return get(TABLE_VIEWS);
	}

	/** The project's action on a partner whose link back was not found: its link is taken off the link pages. */
	public void applyPartnerAction(Partner partner, boolean linkBackMissing) {
		// A link back that is found leaves the partner as it is; nothing here enables it again.
		if (linkBackMissing) {
			partner.setEnabled(false);
		}
	}

	/** Whether the host is the site of one of the project's partners. */
	public boolean isKnownHost(String host) {
		return getPartners().containsHost(host);
	}

	public static LinkAssistantProject getLinkAssistantProject(Database database) {
		// The project is the root record of its database.
		return database.getRootRecord(LinkAssistantProject.class);
	}

	public UnicodeURL getDomain() {
		return get(PROPERTY_KEY_DOMAIN);
	}

	public void setDomain(UnicodeURL domain) {
		set(PROPERTY_KEY_DOMAIN, domain);
	}

	/** The project's own settings, checked for what the project's jobs need. */
	public LinkAssistantProject getSettings() {
		// Gives the project itself, so a change to these settings changes the project.
		return this;
	}

	/** Whether the site and the address the project's mail comes from are given. */
	public boolean isValid() {
		// A null or empty contact e-mail makes the project invalid; the contact name is not
		// checked.
		return getDomain() != null && !StringUtil.isEmpty(getContactEmail());
	}

	public Date getCreatedDate() {
		return get(CREATED_DATE);
	}

	/** The words by which the contact pages of partners' sites are found. */
	@Override
	public StringListRecord getContactKeywords() {
		if (get(CONTACT_KEYWORDS) == null) {
			set(CONTACT_KEYWORDS, new StringListRecord(this));
		}
		return get(CONTACT_KEYWORDS);
	}

	public Partners getPartners() {
		return get(PARTNERS);
	}

	public StatusList getStatusList() {
		return get(PROPERTY_STATUS_LIST);
	}

	public Category getRootCategory() {
		return get(ROOT_CATEGORY);
	}

	public SubCategories getSubCategories() {
		return getRootCategory().getSubCategories();
	}

	/** The links to the project's site that partners are asked to place. */
	public LinkInfoList getLinkInfos() {
		return get(LINK_INFOS);
	}

	public LinkInfoList getLinkInfoList() {
		return getLinkInfos();
	}

	public LinkInfo getMainLinkInfo() {
		// Relies on the main link staying first in the list.
		return getLinkInfos().get(0);
	}

	/** The project's link pages: the pages of its site where partners' links are placed. */
	public LinkInfoList getPages() {
		return get(PAGES);
	}

	public LinkInfoList getLinkPages() {
		return getPages();
	}

	public LinkInfo getMainPage() {
		// Relies on the main page staying first in the list.
		return getPages().get(0);
	}

	/** The project's mail: mailbox settings, templates and folders. */
	public Mail getMailData() {
		return get(MAIL_DATA);
	}

	/** The name and e-mail address the project's mail comes from. */
	public String getContactName() {
		return get(CONTACT_NAME);
	}

	public void setContactName(String contactName) {
		set(CONTACT_NAME, contactName);
	}

	public String getContactEmail() {
		return get(CONTACT_EMAIL);
	}

	public void setContactEmail(String contactEmail) {
		set(CONTACT_EMAIL, contactEmail);
	}

	public PageTemplatesList getPageTemplates() {
		return get(PAGE_TEMPLATES);
	}

	/** Whether the template is the one the project's links pages are made with. */
	public boolean isDefaultParentTemplate(TemplateSettings template) {
		// Compared by identity, not equals. Null never matches, even when no default template is
		// set.
		return template != null && template == get(PROPERTY_DEFAULT_PARENT_TEMPLATE);
	}

	public void setDefaultParentTemplate(TemplateSettings template) {
		set(PROPERTY_DEFAULT_PARENT_TEMPLATE, template);
	}

	/** The search engines the project searches with, and their API keys. */
	public SearchEnginesSettings getSearchEnginesSettings() {
		if (get(SEARCH_ENGINES_SETTINGS) == null) {
			set(SEARCH_ENGINES_SETTINGS, new SearchEnginesSettings(this));
		}
		return get(SEARCH_ENGINES_SETTINGS);
	}

	/** The factors chosen to be checked. */
	public UseSearchEngineFactorList getUseSearchEngineFactorList() {
		if (get(USED_FACTORS) == null) {
			set(USED_FACTORS, new UseSearchEngineFactorList(this));
		}
		return get(USED_FACTORS);
	}

	/** The checked values of the site's factors over time. */
	public PopularityHistoryMap getPopularityHistoryMap() {
		if (get(POPULARITY_HISTORY) == null) {
			set(POPULARITY_HISTORY, new PopularityHistoryMap(this));
		}
		return get(POPULARITY_HISTORY);
	}
}
