/*
 * Shows and checks the PAGE_GOOGLE_PR factor of the current partner's backlink page. refreshData
 * reads the partner from the PartnerProvider and fills the input field with the backlink page and
 * the result field with the stored value and its short check date. The input button runs check,
 * which starts and joins a PageRankCheckThread inside an indeterminate operation dialog and then
 * refreshes. The other button opens PopularityChartDialogController with the stored factor. Static
 * accessors hand the partner, fields and emulation strategy to other classes in the package.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.IndeterminateOperationDialogController;
import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.providers.SearchEngineHumanEmulationStrategyInfoProvider;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;

/** The PageRank of a partner's backlink page: Check asks for it now (-1 while unknown), Chart shows it. */
public class PageRankController extends PanelController {
	private final SearchEngineFactorFields fields = new SearchEngineFactorFields(PopularityAnalyzersList.PAGE_GOOGLE_PR);
	/**
	 * Set by refreshData; both button listeners read it, so they act on the partner of the last
	 * refresh.
	 */
	private Partner partner;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		PanelBuilder builder = new PanelBuilder(new FormLayout("p, 4dlu, 160dlu, 4dlu, p, 8dlu, p, 4dlu, 70dlu, 4dlu, p", "p"), view);
		// Places the fields in row 1 of the eleven-column form.
		fields.layout(builder, new CellConstraints(), 1, false);
		fields.setInputButtonListener(new ErrorProofActionListener() {
			public void actionPerformedProofed(ActionEvent e) {
				check();
			}
		});
		fields.setButtonListener(new ErrorProofActionListener() {
			public void actionPerformedProofed(ActionEvent e) {
				PopularityChartDialogController.show(PageRankController.this, PopularityAnalyzersList.PAGE_GOOGLE_PR,
						partner.getBacklinkRankingFactor(PopularityAnalyzersList.PAGE_GOOGLE_PR));
			}
		});
		return view;
	}

	@Override
	protected void refreshData() {
		partner = getProvider(PartnerProvider.class).getPartner();
		// Null when the factor has never been checked.
		SearchEngineFactor<?> rank = partner.getBacklinkRankingFactor(PopularityAnalyzersList.PAGE_GOOGLE_PR);
		fields.getInputField().setText(StringUtil.toString(partner.getBacklinkPage()));
		// Without a stored factor the field is cleared; otherwise it shows the value followed by
		// the short check date in parentheses.
		fields.getResultField().setText(rank == null ? "" : rank.getFactorValue() + " (" + StringUtil.getShortDate(rank.getCheckDate()) + ")");
	}

	private void check() {
		// The thread is given the backlink page and the project's search engine settings as they
		// are at click time.
		PageRankCheckThread thread = new PageRankCheckThread(this, partner.getBacklinkPage(), getProvider(ProjectProvider.class).getProject().getSearchEnginesSettings());
		IndeterminateOperationDialogController dialog = createDialog(IndeterminateOperationDialogController.class);
		dialog.setTask(new IndeterminateOperation() {
			@Override
			protected void execute() throws InterruptedException {
				thread.start();
				// Joining keeps the dialog's operation running until the check thread ends.
				thread.join();
			}
		});
		dialog.show();
		// Re-reads the partner after the dialog, so a factor stored by the check shows in the
		// result field.
		refresh();
	}

	static Partner getPartnerRecord(PageRankController controller) {
		return controller.partner;
	}

	static SearchEngineHumanEmulationStrategy getHumanEmulationStrategy(PageRankController controller) {
		return controller.getProvider(SearchEngineHumanEmulationStrategyInfoProvider.class).getSearchEngineHumanEmulationStrategy();
	}

	static SearchEngineFactorFields getFields(PageRankController controller) {
		return controller.fields;
	}
}
