/*
 * Application controller that loads the program's parameters and names the classes of its menu
 * bar, toolbar, projects tab and status bar. It adds the options menu extension when constructed.
 * After the base initialization it creates the main window controller. The About and Options
 * dialogs both go through showAndSave, which saves the parameters only when the dialog returns OK.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.controllers.OkDialogController;

import java.io.IOException;

import javax.swing.JOptionPane;

/** The program's main window and its parts. */
public class LinkAssistantApplicationController extends ApplicationControllerImpl {
	public LinkAssistantApplicationController() {
		addExtension(new OptionsMenuExtension());
	}

	@Override
	protected LinkExchangeParameters createParameters() {
		return LinkExchangeParameters.load();
	}

	@Override
	protected Class<LinkExchangeMenuBarController> getMenuBarControllerClass() {
		return LinkExchangeMenuBarController.class;
	}

	@Override
	protected Class<MainToolBarController> getToolBarControllerClass() {
		return MainToolBarController.class;
	}

	@Override
	protected Class<LinkAssistantProjectsTabController> getProjectsTabControllerClass() {
		return LinkAssistantProjectsTabController.class;
	}

	@Override
	protected Class<LivePlanStatusBarController> getStatusBarControllerClass() {
		return LivePlanStatusBarController.class;
	}

	@Override
	protected void initController() throws Exception {
		// The base setup runs first; the main window sub-controller is created after it.
		super.initController();
		createSubController(MainWindowController.class);
	}

	/** About the program; the Java versions set there are kept. */
	public void performMenuAction() {
		showAndSave(createDialog(AboutDialogController.class));
	}

	/** The Options. */
	public void showDialog() {
		showAndSave(createDialog(OptionsController.class));
	}

	/**
	 * Only an OK result saves; Cancel or closing the dialog leaves the saved parameters as they
	 * were.
	 */
	private void showAndSave(ModalDialogController dialog) {
		if (dialog.show() == JOptionPane.OK_OPTION) {
			try {
				((LinkExchangeParameters) getParameters()).save();
			} catch (IOException e) {
				// The dialog is already closed when saving fails, so the error is only reported.
				handleException(e);
			}
		}
	}

	/**
	 * The About dialog, whose content pane is the AboutLinkExchangeController panel.
	 */
	public static class AboutDialogController extends OkDialogController {
		public AboutDialogController() {
			super(new LinkExchangeTexts("about.title"), true);
		}

		@Override
		protected void initController() {
			setContentPane(AboutLinkExchangeController.class);
		}
	}
}
