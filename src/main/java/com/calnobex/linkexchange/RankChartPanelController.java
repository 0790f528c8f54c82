/*
 * Adds rank up and rank down controls to a chart panel. The two listeners are created with the
 * controller and handed to the chart when it is created. After each base refresh, the chart's rank
 * button is set from the stored rank, which package code updates through the static accessors.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.chart.controllers.ChartPanelController;
import com.calnobex.commons.gui.chart.views.ChartComponent;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

public class RankChartPanelController extends ChartPanelController {
   private RankChartComponent rankChart;
   private int rank;
   private ErrorProofActionListener upAction = new RankUpAction(this);
   private ErrorProofActionListener downAction = new RankDownAction(this);

   @Override
   protected void refreshData() {
      super.refreshData();
      // Runs after the base refresh so the button reflects the rank field; rankChart must already
      // exist from createChartComponent.
      this.rankChart.setRankButton(this.rank);
   }

   protected ChartComponent createChartComponent() {
      this.rankChart = new RankChartComponent(this.upAction, this.downAction);
      return this.rankChart;
   }

   static int setRank(RankChartPanelController controller, int rank) {
      // Returns the value just stored, so a caller can assign it and use it in one expression.
      controller.rank = rank;
      return rank;
   }

   static RankChartComponent getChart(RankChartPanelController controller) {
      return controller.rankChart;
   }
}
