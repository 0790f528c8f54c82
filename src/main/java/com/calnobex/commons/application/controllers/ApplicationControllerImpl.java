/*
 * Builds the main window from the four controller classes a subclass names. initController creates
 * the frame, puts the menu bar on it, the tool bar north, the projects tab center and the status
 * bar south, then shows the window and reopens the last projects. Page reader, proxy and human
 * emulation settings are read from the application parameters. Closing the window goes through
 * exit, which quits only when every project could be closed.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.controllers.StatusBarController;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.proxy.data.providers.ProxySettingsInfoProvider;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.providers.SearchEngineHumanEmulationStrategyInfoProvider;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.WindowConstants;

/** The main window: menu bar, tool bar, the projects tab and the status bar, each made from the class its subclass names. */
public abstract class ApplicationControllerImpl extends ApplicationController
		implements ProxySettingsInfoProvider, SearchEngineHumanEmulationStrategyInfoProvider {
	private JFrame mainFrame;
	private ProjectsTabController<?> projectsTab;

	protected abstract Class<? extends ApplicationMenuBarController> getMenuBarControllerClass();

	protected abstract Class<? extends ApplicationToolBarController> getToolBarControllerClass();

	protected abstract Class<? extends ProjectsTabController<?>> getProjectsTabControllerClass();

	protected abstract Class<? extends StatusBarController> getStatusBarControllerClass();

	/** Builds and shows the main window; call on the event thread. */
	public void start() {
		init(null);
	}

	@Override
	protected void initController() throws Exception {
		mainFrame = new JFrame();
		// Made first and kept in a field, because exit and the menu bar reach it through
		// getProjectsTab.
		projectsTab = createSubController(getProjectsTabControllerClass());
		mainFrame.setJMenuBar((JMenuBar) createSubController(getMenuBarControllerClass()).getViewComponent());
		Container content = mainFrame.getContentPane();
		content.add(createSubController(getToolBarControllerClass()).getViewComponent(), BorderLayout.NORTH);
		content.add(projectsTab.getViewComponent(), BorderLayout.CENTER);
		content.add(createSubController(getStatusBarControllerClass()).getViewComponent(), BorderLayout.SOUTH);
		// The frame does not close by itself; windowClosing calls exit, which leaves the window
		// open when a save prompt is cancelled.
		mainFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		mainFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				exit();
			}
		});
		// A fixed 1000 by 700 window, centred on the screen because no relative component is
		// given.
		mainFrame.setSize(1000, 700);
		mainFrame.setLocationRelativeTo(null);
		mainFrame.setVisible(true);
		// Runs after setVisible, so the reopened projects fill a window already on screen.
		projectsTab.openLastProjects();
	}

	public ProjectsTabController<?> getProjectsTab() {
		return projectsTab;
	}

	/** How pages are read, as the Options set it. */
	public PageReaderSettings getPageReaderSettings() {
		return getParameters().getPageReaderSettings();
	}

	@Override
	public ProxySettings getProxySettings() {
		// Proxy settings are not stored apart; they are part of the page reader settings.
		return getPageReaderSettings().getProxySettings();
	}

	@Override
	public SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy() {
		return getParameters().getSearchEngineHumanEmulationStrategy();
	}

	public JFrame getMainFrame() {
		return mainFrame;
	}

	@Override
	public Window getOwnerWindow() {
		return mainFrame;
	}

	/** Ends the program once every changed project was saved or given up. */
	public void exit() {
		// closeAllProjects returns false when the user cancels a save prompt or a save fails; then
		// the frame stays open and the program keeps running.
		if (projectsTab.closeAllProjects()) {
			mainFrame.dispose();
			// Ends the JVM with status 0, after the frame is disposed.
			System.exit(0);
		}
	}
}
