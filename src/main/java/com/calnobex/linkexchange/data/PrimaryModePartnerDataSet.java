package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;

import java.util.Collection;

/** The sites of the pages the engines find by the keywords of the lines. */
public class PrimaryModePartnerDataSet extends TextPartnerDataSet {
	public PrimaryModePartnerDataSet(LinkAssistantProject project, Collection<String> keywords, Controller controller) {
		super(project, keywords, controller);
	}

	@Override
	protected void execute() {
		// Lines are searched one after another on this thread, one keyword query each.
		for (String keyword : getLines()) {
			search(new SearchEngineQuery.Keyword(keyword), null);
		}
	}
}
