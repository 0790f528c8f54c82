package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.OperationWizardPanelController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;

/** The last page of an import: it runs the import if it has not run, then tells how many partners it added and lists them. */
public class ImportSummaryController extends OperationWizardPanelController<ProjectWizardPanelView> {
	/**
	 * The last page of an import, shown after the import has run.
	 */
	public ImportSummaryController() {
		super(ProjectWizardPanelView.class, true);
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
		// The import settings must be set by an earlier page; if they are null, this line throws.
		ImportSettings settings = getProvider(ImportProvider.class).getSettings();
		// The header is the "import.added" text formatted with the number of added partners, e.g.
		// 3 when three were added.
		return new WizardInfoHeaderViewStringKeySet(new StringKey(new LinkExchangeTexts("import.added").getString(settings.getAddedPartners().size())));
	}
}
