/*
 * Lays out the popularity view: a grid holding one five-cell row per factor, with the status label
 * and Check All beneath it. setFactorTypes rebuilds both the rows list and the grid together. As a
 * result, getRow(i) belongs to the i-th type passed in and to the i-th grid row.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The factors of the project's site, a row each, the Check All button and what the checks are waiting for. */
class PopularityPanel extends LocalizedPanel {
	/**
	 * GridLayout(0, 5): zero rows means as many rows as needed, in five columns. The five adds per
	 * factor in setFactorTypes must stay in step with that count.
	 */
	private final JPanel rowsPanel = new JPanel(new GridLayout(0, 5, 10, 4));
	private final JButton checkAllButton = new JButton(LinkExchangeTexts.get("popularity.checkAll"));
	/**
	 * A single space gives the label a text height before any status is set.
	 */
	private final JLabel statusLabel = new JLabel(" ");
	private final List<PopularityRow<?>> rows = new ArrayList<>();

	PopularityPanel() {
		setLayout(new BorderLayout(10, 10));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(rowsPanel, BorderLayout.NORTH);
		JPanel south = new JPanel(new BorderLayout());
		south.add(statusLabel);
		south.add(checkAllButton, BorderLayout.EAST);
		add(south, BorderLayout.SOUTH);
	}

	JButton getCheckAllButton() {
		return checkAllButton;
	}

	JLabel getStatusLabel() {
		return statusLabel;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	void setFactorTypes(SearchEngineFactorType[] types) {
		// Both the list and the grid are cleared, so a second call replaces the rows rather than
		// appending to them.
		rows.clear();
		rowsPanel.removeAll();
		for (SearchEngineFactorType type : types) {
			PopularityRow<?> row = new PopularityRow(type);
			rows.add(row);
			rowsPanel.add(new JLabel(type.getName()));
			rowsPanel.add(row.getValueLabel());
			rowsPanel.add(row.getDateLabel());
			rowsPanel.add(row.getCheckButton());
			rowsPanel.add(row.getChartButton());
		}
		// revalidate and repaint make a panel already on screen lay out and draw its new children.
		revalidate();
		repaint();
	}

	int getRowCount() {
		return rows.size();
	}

	PopularityRow<?> getRow(int index) {
		return rows.get(index);
	}
}
