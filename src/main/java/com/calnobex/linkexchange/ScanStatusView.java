/*
 * Adds a bottom row to the operation panel with two counters, completed and total, each after its
 * localized caption.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** The scan's progress and log, with how many partners were scanned of how many. */
class ScanStatusView extends OperationPanelView {
	/**
	 * Both labels start at "0", and nothing here changes them after construction; callers set
	 * their text through the two getters.
	 */
	private final JLabel completedLabel = new JLabel("0");
	private final JLabel totalLabel = new JLabel("0");

	ScanStatusView(LinkScanPanelController controller) {
		super(controller);
		JPanel counts = new JPanel(new FlowLayout(FlowLayout.LEFT));
		counts.add(new LocalizedLabel(new LinkExchangeTexts("scan.completed")));
		counts.add(completedLabel);
		counts.add(new LocalizedLabel(new LinkExchangeTexts("scan.total")));
		counts.add(totalLabel);
		add(counts, BorderLayout.SOUTH);
	}

	JLabel getCompletedLabel() {
		return completedLabel;
	}

	JLabel getTotalLabel() {
		return totalLabel;
	}
}
