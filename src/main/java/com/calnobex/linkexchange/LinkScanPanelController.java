/*
 * Runs a partner scan as a composite operation and shows progress as completed versus total task
 * counts. createRootOperation resets the three counters and starts a PartnerScanOperation over the
 * partners and factor types from the FactorTypeProvider. That operation uses a PageReader built
 * from the application's reader settings and the current human emulation strategy. The static
 * increment methods let other classes in the package bump the counters, showStatus copies two of
 * them to the view, and cleanup stores the scan time and the completed and failed totals in the
 * shared operation info.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.concurrent.controllers.CompositeOperationPanelController;
import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.concurrent.views.CompositeOperationPanelView;
import com.calnobex.commons.data.DeterminateOperationInfo;
import com.calnobex.commons.data.providers.DeterminateOperationInfoProvider;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.providers.SearchEngineHumanEmulationStrategyInfoProvider;
import com.calnobex.linkexchange.data.FactorTypeProvider;

import java.util.List;

public class LinkScanPanelController extends CompositeOperationPanelController {
   private ScanStatusView view;
   private int taskCount;
   private int completedCount;
   private int failedCount;

   /**
    * Keeps the created view so showStatus can reach its labels; showStatus must not run before
    * this.
    */
   protected CompositeOperationPanelView createCompositeOperationPanelView() {
      this.view = new ScanStatusView(this);
      return this.view;
   }

   protected Operation createRootOperation() {
      ApplicationControllerImpl applicationController = (ApplicationControllerImpl)this.getApplicationController();
      PageReader reader = new PageReader(applicationController.getPageReaderSettings());
      SearchEngineHumanEmulationStrategy strategy = this.getProvider(SearchEngineHumanEmulationStrategyInfoProvider.class).getSearchEngineHumanEmulationStrategy();
      FactorTypeProvider provider = this.getProvider(FactorTypeProvider.class);
      List partners = provider.getPartners();
      List factorTypes = provider.getFactorTypes();
      this.taskCount = 0;
      this.completedCount = 0;
      this.failedCount = 0;
      return new PartnerScanOperation(this, reader, strategy, partners, factorTypes, null);
   }

   protected void showStatus() {
      this.view.getCompletedLabel().setText(Integer.toString(this.completedCount));
      this.view.getTotalLabel().setText(Integer.toString(this.taskCount));
   }

   /**
    * The canceled flag is not consulted, so a canceled scan records its partial counts as well.
    */
   protected boolean cleanup(Operation operation, boolean canceled) {
      DeterminateOperationInfo info = this.getProvider(DeterminateOperationInfoProvider.class).getDeterminateOperationInfo();
      info.setScanTime(operation.getOperationTime());
      info.setCompleteTasks(this.completedCount);
      info.setFailedTasks(this.failedCount);
      return true;
   }

   /**
    * Post-increment: these return the count before adding one, e.g. a count of 4 becomes 5 and 4
    * is returned.
    */
   static int incrementCompletedCount(LinkScanPanelController controller) {
      return controller.completedCount++;
   }

   static int incrementFailedCount(LinkScanPanelController controller) {
      return controller.failedCount++;
   }

   static int incrementTaskCount(LinkScanPanelController controller) {
      return controller.taskCount++;
   }
}
