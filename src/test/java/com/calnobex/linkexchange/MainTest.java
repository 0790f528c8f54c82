/*
 * Starts the whole program in a temporary home and checks, on the Swing event thread, that the
 * main window shows with the link exchange menu bar. It then opens a saved project, checks that
 * its domain survives, closes it and checks that its path is remembered first among the closed
 * projects.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.settings.ApplicationSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

class MainTest {
	@TempDir
	File dir;

	@Test
	void startShowsTheMainWindowWhereAClosedProjectIsRemembered() throws Exception {
		File file = new File(dir, "site.lnk");
		LinkAssistantProject saved = new LinkAssistantProject();
		saved.setDomain(new UnicodeURL("http://127.0.0.2:8000/"));
		// The file is written before the program starts, so the open below can read it.
		saved.getDatabase().save(file);

		FreshHome.start(dir);
		// Swing calls must run on the event thread. An assertion failing in here comes back as an
		// InvocationTargetException and fails the test.
		SwingUtilities.invokeAndWait(() -> {
			LinkAssistantApplicationController application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			JFrame frame = application.getMainFrame();
			assertTrue(frame.isShowing());
			assertInstanceOf(LinkExchangeMenuBarView.class, frame.getJMenuBar());

			ProjectsTabController<?> projects = application.getProjectsTab();
			projects.openProject(file);
			LinkAssistantProject project = ((LinkAssistantProjectPanelController) projects.getCurrentProjectPanelController()).getProject();
			assertEquals(saved.getDomain(), project.getDomain());
			// closeProject reports true when the close went through; afterwards no project panel
			// is current.
			assertTrue(projects.closeProject());
			assertNull(projects.getCurrentProjectPanelController());
			// next() reads the first entry of the remembered closed projects.
			assertEquals(file.getPath(), ApplicationSettings.getInstance().getLastEditProjects().getClosedProjects().next());
			frame.dispose();
		});
	}
}
