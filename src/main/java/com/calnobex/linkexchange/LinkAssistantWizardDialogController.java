package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.IndeterminateOperationDialogController;
import com.calnobex.commons.gui.wizard.controllers.WizardDialogController;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;

/**
 * Finds prospects: lines of keywords, or of addresses whose backlinks are wanted, searched with the project's
 * engines; the sites found become partners.
 */
public class LinkAssistantWizardDialogController extends WizardDialogController implements ImportProvider {
	private ImportSettings settings;

	public LinkAssistantWizardDialogController() {
		// The text page is the first page shown.
		super(LinkAssistantTextWizardController.class, new LinkExchangeTexts("prospects.title"));
	}

	@Override
	public ImportSettings getSettings() {
		return settings;
	}

	@Override
	public void setSettings(ImportSettings settings) {
		this.settings = settings;
	}

	/** A page has prepared the search: it runs now. */
	void onPanelCompleted(Class<?> page) {
		// Runs the settings stored last through setSettings, so callers store them before calling
		// this.
		IndeterminateOperationDialogController dialog = createDialog(IndeterminateOperationDialogController.class);
		dialog.setTask(settings);
		dialog.show();
	}
}
