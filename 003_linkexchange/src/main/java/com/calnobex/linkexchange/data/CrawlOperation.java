package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;

import java.util.ArrayList;
import java.util.Collection;

/** An import whose partners come from a crawl; the import wizard's lines page edits its lines. */
public abstract class CrawlOperation extends ImportSettings {
	private boolean linesEnabled;
	private Collection<String> lines = new ArrayList<>();

	protected CrawlOperation(String name, LinkAssistantProject project, Controller controller, boolean considerSubdomains) {
		super(name, project, considerSubdomains, controller);
	}

	public boolean isLinesEnabled() {
		return linesEnabled;
	}

	public void setLinesEnabled(boolean linesEnabled) {
		this.linesEnabled = linesEnabled;
	}

	public Collection<String> getLines() {
		return lines;
	}

	public void setLines(Collection<String> lines) {
		this.lines = lines;
	}
}
