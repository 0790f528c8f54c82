package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.OperationWizardPanelController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.ImportProvider;

/** The last page of the import wizard: it runs the import and lists the partners added. */
public class ImportSummaryController extends OperationWizardPanelController<ProjectWizardPanelView> {
	public ImportSummaryController() {
		super(ProjectWizardPanelView.class);
	}

	@Override
	protected boolean canGoBack() {
		return false;
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		return null;
	}

	@Override
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		return new WizardInfoHeaderViewStringKeySet(new StringKey(ImportSuccessController.added(getProvider(ImportProvider.class))));
	}
}
