/*
 * Wizard step that lets the user switch on a list of lines for an import and edit them in a text
 * area. refreshData loads the CrawlOperation from the ImportProvider and fills the check box and
 * text area. checkProperlyFilled rejects an enabled list with empty text. collectData writes both
 * values back into the same settings object, and the wizard then moves to the import summary. The
 * check box listener calls back through updateEnabledStateOf, so the text area is editable only
 * while the box is ticked.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.CrawlOperation;
import com.calnobex.linkexchange.data.ImportProvider;

import java.util.Collection;

public class ImportLinesPanelController extends WizardPanelController {

	private InputPanel view;

	private CrawlOperation lineSettings;

	/**
	 * Message keys built once when the class loads. Index 0 is used for the empty-lines error and
	 * index 1 for the wizard header.
	 */
	private static final String[] keys = new String[] { decode(""), decode("") };

	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decode(String encoded) {
		// Each character is XORed with one of five fixed values, chosen by its position modulo 5,
		// so running the result through again restores the input. The result is interned, so equal
		// strings share one pooled instance.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 93;
				break;
			case 1:
				key = 44;
				break;
			case 2:
				key = 2;
				break;
			case 3:
				key = 57;
				break;
			default:
				key = 95;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	@Override
	protected void initController() throws Exception {
	}

	@Override
	protected LocalizedPanel createView() {
		view = new InputPanel(this);

		view.getEnabledCheckBox().addActionListener(new LinesCheckBoxListener(this));

		return view;
	}

	private void updateEnabledState() {
		view.getLinesTextArea().setEnabled(view.getEnabledCheckBox().isSelected());
	}

	@Override
	protected void refreshData() throws Exception {
		// The settings reference is kept so that collectData writes into the same object. The cast
		// assumes the provider's settings are a CrawlOperation.
		lineSettings = (CrawlOperation) getProvider(ImportProvider.class).getSettings();

		boolean linesEnabled = lineSettings.isLinesEnabled(); 
		Collection lines = lineSettings.getLines();

		view.getEnabledCheckBox().setSelected(linesEnabled);
		view.getLinesTextArea().setText(StringUtil.mergeLines(lines));

		// Brings the text area's enabled state in line with the check box value just loaded.
		updateEnabledState();
	}

	@Override
	protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
		if (view.getEnabledCheckBox().isSelected()) {
			if (StringUtil.isEmpty(view.getLinesTextArea().getText())) {
				throw new NotProperlyFilledFieldException(new LinkExchangeStringKeys(keys[0]), view.getLinesTextArea());
			}
		}
	}

	@Override
	protected void collectData() {
		boolean linesEnabled = view.getEnabledCheckBox().isSelected();
		// The text is split back into a collection, which reverses the mergeLines step done in
		// refreshData.
		Collection lines = StringUtil.splitNotEmptyLines(view.getLinesTextArea().getText());

		lineSettings.setLinesEnabled(linesEnabled);
		lineSettings.setLines(lines);
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		return ImportSummaryController.class;
	}

	@Override
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		return new BundleWizardInfoHeaderViewStringKeySet	(this, new LinkExchangeStringKeys(keys[1]));
	}

	/**
	 * Package-level bridge that lets the check box listener class call the private
	 * updateEnabledState.
	 */
	static void updateEnabledStateOf(ImportLinesPanelController controller) {
		controller.updateEnabledState();
	}
	
}
