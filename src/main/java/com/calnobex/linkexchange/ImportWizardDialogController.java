/*
 * Dialog controller for the import wizard that also acts as the ImportProvider for its panels,
 * holding the ImportSettings they share. Each refreshData clears the dirty flag and the rollback
 * target, then reloads the settings through loadSettings, which subclasses override. restart
 * either restarts the whole wizard or, when a rollback controller class has been set, rolls back
 * to that panel. The importing and dirty flags are only stored here, for callers to set and read.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.gui.wizard.controllers.WizardDialogController;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.os.Platform;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;

public class ImportWizardDialogController extends WizardDialogController implements ImportProvider {

	private ImportSettings settings;

	/**
	 * Controller class for wizard panel to roll back to
	 */
	private Class<? extends WizardPanelController> rollbackControllerClass;
	
	private boolean importing;

	private boolean dirty;

	/**
	 * Page title key used by the one-argument constructor.
	 */
	private static final String titleKey = decode("");

	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decode(String encoded) {
		// Uses the same position-modulo-5 XOR scheme as the other classes, with this class's own
		// five key values.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 80;
				break;
			case 1:
				key = 110;
				break;
			case 2:
				key = 33;
				break;
			case 3:
				key = 103;
				break;
			default:
				key = 117;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	public ImportWizardDialogController() {
		// The default wizard starts at the ImportWizardInfoController panel.
		this(ImportWizardInfoController.class);
	}

	protected ImportWizardDialogController(Class<? extends WizardPanelController> controllerClass) {
		this(controllerClass, new LinkExchangeStringKeys(titleKey));
	}
	
	protected ImportWizardDialogController(Class<? extends WizardPanelController> controllerClass, StringKey pageTitleStringKey) {	
		super(controllerClass, pageTitleStringKey);
	}

	public ImportSettings getSettings() {
		return settings;
	}

	public void setSettings(ImportSettings settings) {
		this.settings = settings;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	@Override
	protected void refreshData() throws Exception {
		dirty = false;
		// With the base implementation this leaves settings null until a subclass overrides
		// loadSettings or setSettings is called.
		settings = loadSettings();
		rollbackControllerClass = null;
	}
	/**
	 * Loads the import settings; returns <code>null</code> by default
	 * @return import settings
	 * @throws InterruptedException 
	 */
	protected ImportSettings loadSettings() throws InterruptedException {
		return null;
	}

	@Override
	protected void viewCreated(LocalizedDialog dialog) {
		// Chooses one of the two preset dialog sizes depending on whether the platform is OS X.
		dialog.setSize(Platform.isOSX() ? D720_540 : D640_480);
	}

	@Override
	public void restart() {
		// A null rollback target, as left by every refreshData, falls back to a full restart of
		// the wizard.
		if (rollbackControllerClass == null) {
			super.restart();
			return;
		}
		rollback(rollbackControllerClass);
	}

	public void setRollbackControllerClass(Class<? extends WizardPanelController> rollbackControllerClass) {
		this.rollbackControllerClass = rollbackControllerClass;
	}
	
	public void setImporting(boolean importing) {
		this.importing = importing;
	}
	
	public boolean isImporting() {
		return importing;
	}
}
