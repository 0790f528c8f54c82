package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.linkexchange.data.ImportProvider;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The last page after an import has run: how many partners it added, and their sites. */
public class ImportSuccessController extends WizardPanelController {
	final JLabel label = new JLabel();
	final JTextArea listArea = new JTextArea();

	/** "N partners added"; "" if the wizard has no import. */
	static String added(ImportProvider provider) {
		return provider == null || provider.getSettings() == null ? ""
				: new LinkExchangeTexts("import.added").getString(provider.getSettings().getPartnerList().size());
	}

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		listArea.setEditable(false);
		view.add(label, BorderLayout.NORTH);
		view.add(new JScrollPane(listArea));
		return view;
	}

	@Override
	protected void refreshData() {
		ImportProvider provider = getProvider(ImportProvider.class);
		label.setText(added(provider));
		listArea.setText(provider == null || provider.getSettings() == null ? "" : provider.getSettings().getLog());
	}

	@Override
	protected boolean canGoBack() {
		return false;
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		return null;
	}
}
