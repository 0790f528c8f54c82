/*
 * Holds the chart data for a modal dialog and hands it to a chart panel sub-controller made at
 * init; setting data retitles the window and refreshes the panel, which reads the data back
 * through getChartData.
 */
package com.calnobex.commons.gui.chart.controllers;

import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.gui.chart.data.ChartData;

/** A dialog showing a chart; its title is the data's. */
public class ChartDialogController extends ModalDialogController {
	private ChartData data;
	private ChartPanelController panel;

	/**
	 * Subclasses return another panel class here to change what the dialog shows.
	 */
	protected Class<? extends ChartPanelController> getChartPanelControllerClass() {
		return ChartPanelController.class;
	}

	@Override
	protected void initController() {
		panel = createSubController(getChartPanelControllerClass(), new LayoutWorker());
	}

	public ChartData getChartData() {
		return data;
	}

	/**
	 * Needs initController to have run, since panel is null before it, and needs non-null data
	 * because its title is read at once.
	 */
	public void setChartData(ChartData data) {
		this.data = data;
		getWindowView().setTitle(data.getTitle());
		panel.refresh();
	}

	@Override
	public int show() {
		// Packing first sizes the window to the chart's preferred size before it opens.
		getWindowView().pack();
		return super.show();
	}
}
