package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.StringUtil;

import java.net.MalformedURLException;
import java.util.Collection;

/** The sites linking to the sites of the lines (addresses; a line that is none goes to the log). */
public class AlternateModePartnerDataSet extends TextPartnerDataSet {
	public AlternateModePartnerDataSet(LinkAssistantProject project, Collection<String> urls, Controller controller) {
		super(project, urls, controller);
	}

	@Override
	protected void execute() {
		for (String line : getLines()) {
			try {
				search(new SearchEngineQuery.BackLink(StringUtil.getNotEmptyURL(line)), null);
			} catch (MalformedURLException e) {
				log(line + ": " + e.getMessage());
			}
		}
	}
}
