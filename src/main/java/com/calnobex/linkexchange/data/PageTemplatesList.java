/*
 * Keeps a project's TemplateSettings as the indexed elements of one list field, keyed by each
 * template's record id; getTemplates exposes the stored list so callers can walk over it.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.field.ModifiableField;

/**
 * A project's links-page templates.
 */
public class PageTemplatesList extends IndexRecordList<PageTemplatesList, TemplateSettings, Long> {
	private static final ModifiableField<PageTemplatesList, TemplateSettings> ELEMENTS =
			new ModifiableField<PageTemplatesList, TemplateSettings>(null, PageTemplatesList.class, TemplateSettings.class);

	public PageTemplatesList(Database database, long recordId, int recordState) {
		super(database, recordId, ELEMENTS, TemplateSettings::getRecordId, recordState);
	}

	public PageTemplatesList(LinkAssistantProject project) {
		super(project, ELEMENTS, TemplateSettings::getRecordId);
	}

	/**
	 * The return type is Iterable, so callers that use this method see no list operations such as
	 * add or remove.
	 */
	public Iterable<TemplateSettings> getTemplates() {
		return getList();
	}
}
