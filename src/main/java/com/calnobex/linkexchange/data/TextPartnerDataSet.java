package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A search for partners given by lines of text, one query a line. */
public abstract class TextPartnerDataSet extends SearchOperation {
	private final List<String> lines;

	protected TextPartnerDataSet(LinkAssistantProject project, Collection<String> lines, Controller controller) {
		super("", project, false, controller);
		// Copied so later changes to the caller's collection leave the queries as they were. A
		// null collection throws here.
		this.lines = new ArrayList<>(lines);
	}

	public List<String> getLines() {
		return lines;
	}
}
