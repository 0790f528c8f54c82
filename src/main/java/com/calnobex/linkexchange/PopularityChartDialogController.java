package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.gui.chart.controllers.ChartDialogController;
import com.calnobex.commons.gui.chart.data.ChartData;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

/** The chart of a factor's values, with the scale buttons. */
public class PopularityChartDialogController extends ChartDialogController {
	@Override
	protected Class<RankChartPanelController> getChartPanelControllerClass() {
		return RankChartPanelController.class;
	}

	/** The chart of a partner's factor (none yet: an empty chart). */
	static void show(Controller owner, SearchEngineFactorType<?> type, SearchEngineFactor<?> factor) {
		// The chart is named after the factor type. With no factor it has no points.
		ChartData data = new ChartData(type.getName());
		if (factor != null) {
			// A single point: the factor's check date against its value.
			data.add(factor.getCheckDate(), factor.getFactorValue());
		}
		PopularityChartDialogController chart = owner.createDialog(PopularityChartDialogController.class);
		chart.setChartData(data);
		chart.show();
	}
}
