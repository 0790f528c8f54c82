/*
 * Groups one factor type with the components of its row. Its labels start empty and its buttons
 * have no listeners here. PopularityPanel places the five parts (name, value, date, Check, Chart)
 * in its grid.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

import javax.swing.JButton;
import javax.swing.JLabel;

/** One factor of the project's site: its last value and date, Check and Chart. */
class PopularityRow<T> {
	/**
	 * T ties the row to the value type of its factor.
	 */
	private final SearchEngineFactorType<T> factorType;
	private final JLabel valueLabel = new JLabel();
	private final JLabel dateLabel = new JLabel();
	private final JButton checkButton = new JButton(LinkExchangeTexts.get("popularity.check"));
	private final JButton chartButton = new JButton(LinkExchangeTexts.get("popularity.chart"));

	PopularityRow(SearchEngineFactorType<T> factorType) {
		this.factorType = factorType;
	}

	SearchEngineFactorType<T> getFactorType() {
		return factorType;
	}

	JLabel getValueLabel() {
		return valueLabel;
	}

	JLabel getDateLabel() {
		return dateLabel;
	}

	JButton getCheckButton() {
		return checkButton;
	}

	JButton getChartButton() {
		return chartButton;
	}
}
