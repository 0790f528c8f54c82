/*
 * Wires the menu items of a subclass-made view to the projects tab and to the application exit,
 * each through an error-proof listener. The Reopen submenu is rebuilt each time the File menu is
 * selected, from the closed projects in the application settings, and is disabled when that list
 * is empty.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.application.views.ApplicationMenuBarView;
import com.calnobex.commons.controllers.PresentationController;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.settings.ApplicationSettings;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/** The main menu bar; its project file items act on the projects tab; Reopen lists the projects closed last. */
public abstract class ApplicationMenuBarController extends PresentationController {
	protected abstract ApplicationMenuBarView createApplicationMenuBarView();

	@Override
	protected Component createPresentationView() {
		ApplicationMenuBarView view = createApplicationMenuBarView();
		on(view.getNewProjectMenuItem(), () -> getProjectsTab().newProject());
		on(view.getOpenProjectMenuItem(), () -> getProjectsTab().openProject());
		on(view.getSaveProjectMenuItem(), () -> getProjectsTab().saveProject());
		on(view.getSaveProjectAsMenuItem(), () -> getProjectsTab().saveProjectAs());
		on(view.getCloseProjectMenuItem(), () -> getProjectsTab().closeProject());
		// Exit goes through the application controller, so it asks to save changed projects like
		// closing the window does.
		on(view.getExitMenuItem(), () -> ((ApplicationControllerImpl) getApplicationController()).exit());
		view.getFileMenu().addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(MenuEvent e) {
				fileMenuSelected(view);
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});
		return view;
	}

	private ProjectsTabController<?> getProjectsTab() {
		return ((ApplicationControllerImpl) getApplicationController()).getProjectsTab();
	}

	private void fileMenuSelected(ApplicationMenuBarView view) {
		// Cleared first, so opening the File menu again does not pile up duplicate items.
		view.getReopenProjectMenu().removeAll();
		Iterator<String> closed = ApplicationSettings.getInstance().getLastEditProjects().getClosedProjects();
		while (closed.hasNext()) {
			String path = closed.next();
			JMenuItem item = new JMenuItem(path);
			// path is a fresh variable on each pass, so each item reopens its own file.
			on(item, () -> getProjectsTab().openProject(new File(path)));
			view.getReopenProjectMenu().add(item);
		}
		view.getReopenProjectMenu().setEnabled(view.getReopenProjectMenu().getItemCount() > 0);
	}

	/**
	 * Lets menu actions throw checked exceptions, such as the reflection errors of newProject,
	 * which are passed up to the error-proof listener.
	 */
	private static void on(JMenuItem item, Command command) {
		item.addActionListener(new ErrorProofActionListener() {
			@Override
			public void actionPerformedProofed(ActionEvent e) throws Exception {
				command.run();
			}
		});
	}

	/**
	 * A Runnable that may throw, so the lambdas above can call methods declaring checked
	 * exceptions.
	 */
	private interface Command {
		void run() throws Exception;
	}
}
