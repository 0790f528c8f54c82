/*
 * Runs a wizard panel where the user enters partner text lines and picks a primary or alternate
 * mode. getTextAreaText fills the text area and mode button from the import settings held by the
 * ImportProvider. collectText builds a mode-specific partner data set from the entered lines,
 * stores it back in that provider and tells the wizard dialog the panel is done. getNextController
 * then goes to the project step when that data set is missing or not ready, or otherwise to the
 * wizard for the selected mode. The static accessors expose private state to helper classes in
 * this package.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.controllers.TextAreaWizardPanelController;
import com.calnobex.commons.util.views.StringRecordListPanelView;
import com.calnobex.linkexchange.data.AlternateModePartnerDataSet;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PrimaryModePartnerDataSet;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TextPartnerDataSet;

import java.util.ArrayList;
import java.util.Collection;

public class LinkAssistantTextWizardController extends TextAreaWizardPanelController {

	/**
	 * Created in getStringRecordListPanelView; getTextAreaText, collectText and getNextController
	 * all dereference it, so the view must be built before any of them runs.
	 */
	private TextWizardPanelView textAreaView = null;
	/**
	 * Holds either the settings the provider had when the panel was filled, or the data set built
	 * by the last collectText.
	 */
	protected ImportSettings linkAssistantData;
	
	private ImportProvider importProvider;
	private Collection<String> collectedText; 
	
	protected StringRecordListPanelView getStringRecordListPanelView() {
		textAreaView = new TextWizardPanelView(this);
		textAreaView.getActionButton().addActionListener(new TextWizardActionListener(this));
		
		return textAreaView;
	}

	protected void initController() throws Exception {
	}

	protected String getTextAreaText() {
		// Reset to a new empty list each time the text area is filled; getCollectedText hands it
		// out.
		collectedText = new ArrayList<String>();
		
		importProvider = getProvider(ImportProvider.class);
		linkAssistantData = importProvider.getSettings();
		
		// Primary mode is selected unless the settings are an AlternateModePartnerDataSet; with
		// null settings primary is selected too, and with an alternate data set the button is
		// cleared.
		textAreaView.getPrimaryModeButton().setSelected(linkAssistantData == null || !(linkAssistantData instanceof AlternateModePartnerDataSet));
		// Only a TextPartnerDataSet carries lines to show, merged into one string; any other type
		// or null leaves the area empty.
		if (linkAssistantData != null && linkAssistantData instanceof TextPartnerDataSet) {
			return StringUtil.mergeLines(((TextPartnerDataSet)linkAssistantData).getLines());
		}		
		return "";
	}
	
	protected void collectText(Collection<String> text) {
		LinkAssistantProject project = getProvider(ProjectProvider.class).getProject();
		
		// The data set type follows the button state at collection time, not the earlier settings,
		// so switching modes replaces the stored data set with the other type.
		linkAssistantData = textAreaView.getPrimaryModeButton().isSelected() ? new PrimaryModePartnerDataSet(project, text, this) : new AlternateModePartnerDataSet(project, text, this);
		linkAssistantData.setExtraOption(textAreaView.getExtraOptionCheckBox().isSelected());		
		// Replaces the provider's settings, so a later getTextAreaText on this panel refills from
		// this new data set.
		importProvider.setSettings(linkAssistantData);
		
		((LinkAssistantWizardDialogController) getWizardDialogController()).onPanelCompleted(LinkAssistantTextWizardController.class);
	}

	public Class<? extends WizardPanelController> getNextController() {
		// For example, if collectText has not run and the provider held null, or the data set
		// reports not ready, the wizard goes to the project step whatever mode is selected.
		if (linkAssistantData == null || !linkAssistantData.isReady()) {
			return ProjectWizardStepController.class;
		}
		if (textAreaView.getPrimaryModeButton().isSelected()) {
			return PrimaryModeWizardController.class;
		}
		return AlternateModeWizardController.class;
	}

	/**
	 * Assigned at the end of the static block from messages[2], after the loop has filled the
	 * array.
	 */
	private static final LinkExchangeStringKeys emptyTextKey;
	
	@Override
	protected StringKey getEmptyTextAreaStringKey() {
		return emptyTextKey;
	}

	@Override
	protected StringKey getConfirmDialogStringKey() {
		// A new key object on each call, built from messages[1]; messages[0] feeds the info header
		// below.
		return new LinkExchangeStringKeys(messages[1]);
	}

	@Override
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(messages[0]));
	}

	static TextWizardPanelView getTextAreaView(LinkAssistantTextWizardController controller) {
		return controller.textAreaView;
	}

	static LinkExchangeStringKeys getEmptyTextKey() {
		return emptyTextKey;
	}

	static void focusField(LinkAssistantTextWizardController controller, NotProperlyFilledFieldException e) {
		controller.requestFocus(e);
	}

	static Collection getCollectedText(LinkAssistantTextWizardController controller) {
		return controller.collectedText;
	}
	
	/**
	 * Index 0 is used for the info header, 1 for the confirm dialog and 2 for the empty-text key.
	 */
	private static final String[] messages;
	static {
		// XOR-decodes the stored texts
		String[] encoded = {"", "", ""};
		int[] key = {14, 51, 104, 48, 80};
		messages = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] chars = encoded[n].toCharArray();
			for (int k = 0; k < chars.length; k++) {
				// Each string restarts at key[0]; char k of any entry uses key[k % 5].
				chars[k] = (char) (chars[k] ^ key[k % 5]);
			}
			messages[n] = new String(chars).intern();
		}
		// Must come after the loop, because it reads messages[2], which is only set there.
		emptyTextKey = new LinkExchangeStringKeys(messages[2]);
	}
}
