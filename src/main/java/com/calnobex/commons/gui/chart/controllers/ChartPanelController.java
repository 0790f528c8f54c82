/*
 * Builds a panel holding one chart component and, on each refresh, copies the chart data of the
 * enclosing ChartDialogController into it.
 */
package com.calnobex.commons.gui.chart.controllers;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.chart.views.ChartComponent;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

/** Shows the chart data of the dialog it is in. */
public class ChartPanelController extends PanelController {
	private ChartComponent chart;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		chart = createChartComponent();
		view.add(chart);
		return view;
	}

	/**
	 * Called from createView; subclasses override it to draw the data with another chart.
	 */
	protected ChartComponent createChartComponent() {
		return new ChartComponent();
	}

	@Override
	protected void refreshData() {
		// chart is set only in createView, so this relies on the view having been built first.
		chart.setChartData(getProvider(ChartDialogController.class).getChartData());
	}
}
