package com.calnobex.commons.report.views;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

/** The report panel: it holds the view of the browser showing the report. */
public class ReportPanelView extends LocalizedPanel {
	/**
	 * With BorderLayout, a single view added to the centre fills the panel.
	 */
	public ReportPanelView(boolean browserMode) {
		setLayout(new BorderLayout());
	}
}
