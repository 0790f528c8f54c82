/*
 * Abstract wizard page that asks for a file to import and turns it into the wizard's import
 * settings. Its view is one row: a text field and a Browse button that fills the field from a file
 * chooser. The check step turns the field's text into importSource and, unless the subclass says
 * the page may be skipped, rejects anything that is not an existing file. The collect step has the
 * subclass build the settings and stores them in the wizard's ImportProvider. The next page is
 * always the partners CSV import.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** A page of the import wizard where the user picks the file to import; it makes the wizard's import of it. */
public abstract class ImportSettingsWizardPanelController extends WizardPanelController {
	/**
	 * Set on every check from the trimmed field text, even on skippable pages where the path may
	 * not exist.
	 */
	protected File importSource;
	private final JTextField fileField = new JTextField();

	/** Whether the user may go on without a file. */
	protected abstract boolean isSkippable();

	/**
	 * Subclasses build the settings from the provider, the project and the skippable flag.
	 */
	protected abstract ImportSettings createImportSettings(ImportProvider provider, LinkAssistantProject project, boolean skippable);

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		LocalizedPanel form = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(form, BorderLayout.NORTH);
		JButton browse = new JButton(LinkExchangeTexts.get("import.browse"));
		browse.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			// Only an approved choice replaces the field's text; Cancel leaves it unchanged.
			if (chooser.showOpenDialog(view) == JFileChooser.APPROVE_OPTION) {
				fileField.setText(chooser.getSelectedFile().getPath());
			}
		});
		JPanel row = new JPanel(new BorderLayout());
		row.add(fileField);
		row.add(browse, BorderLayout.EAST);
		form.addRow(new LinkExchangeTexts("import.file"), row);
		return view;
	}

	@Override
	protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
		importSource = new File(fileField.getText().trim());
		// A missing path or a folder fails here unless the page is skippable, in which case any
		// text passes.
		if (!isSkippable() && !importSource.isFile()) {
			// The field is passed along with the message.
			throw new NotProperlyFilledFieldException(new LinkExchangeTexts("import.noFile"), fileField);
		}
	}

	@Override
	protected void collectData() {
		ImportProvider provider = getProvider(ImportProvider.class);
		// Later pages read these settings back from the same provider.
		provider.setSettings(createImportSettings(provider, getProvider(ProjectProvider.class).getProject(), isSkippable()));
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		return PartnersCsvImportController.class;
	}
}
