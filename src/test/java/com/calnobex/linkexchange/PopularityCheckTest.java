/*
 * Saves a project whose domain is a local address and whose factors YAHOO and INDEX_PRESENCE are
 * set as used, starts the application over the temporary folder, opens the project and shows the
 * popularity dialog, then presses each of its two check buttons. Any action that may open a modal
 * dialog is queued with invokeLater, because a modal show() does not return until the dialog
 * closes. Meanwhile the test thread polls with waitFor until the dialog, the history entry or the
 * result label appears. The first check must end in an error dialog carrying a
 * MalformedURLException; the second must store false in the INDEX_PRESENCE history and show it as
 * a label.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import static com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList.INDEX_PRESENCE;
import static com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList.YAHOO;
import static org.junit.jupiter.api.Assertions.*;

/** The popularity dialog of the menu checks the chosen factors of the project's site through LinkPopularityController. */
class PopularityCheckTest {
	@TempDir
	File dir;

	@Test
	void checksEndWithTheEnginesMessageOrAValueInTheHistory() throws Exception {
		File file = new File(dir, "site.lnk");
		LinkAssistantProject saved = new LinkAssistantProject();
		saved.setDomain(new UnicodeURL("http://127.0.0.2:8000/"));
		saved.getUseSearchEngineFactorList().setUsed(YAHOO, true);
		saved.getUseSearchEngineFactorList().setUsed(INDEX_PRESENCE, true);
		// The project is written to disk and then opened by the application, so the dialog works
		// on the loaded copy, reached through panel[0].
		saved.getDatabase().save(file);
		FreshHome.start(dir);
		// A one-element array lets the lambda running on the event thread hand the panel
		// controller back to the test thread.
		LinkAssistantProjectPanelController[] panel = new LinkAssistantProjectPanelController[1];
		SwingUtilities.invokeAndWait(() -> {
			LinkAssistantApplicationController application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			application.getProjectsTab().openProject(file);
			panel[0] = (LinkAssistantProjectPanelController) application.getProjectsTab().getCurrentProjectPanelController();
			// Showing the modal dialog directly inside invokeAndWait would block that call until
			// the dialog closed; queued with invokeLater, it runs after this block returns.
			SwingUtilities.invokeLater(() -> panel[0].getProjectTabController().getProjectController().createDialog(PopularityDialogController.class).show());
		});
		// With null as the excluded dialog, any showing modal dialog matches; at this point only
		// the popularity dialog is expected.
		JDialog popularity = waitFor(() -> dialog(null));
		List<AbstractButton> checks = find(popularity, AbstractButton.class, LinkExchangeTexts.get("popularity.check"));
		// Both buttons share the same text, so they are told apart only by their order in the
		// component tree.
		assertEquals(2, checks.size());

		SwingUtilities.invokeLater(checks.get(0)::doClick);
		JDialog error = waitFor(() -> dialog(popularity));
		// getMessage returns an Object, hence String.valueOf; the option pane is searched with
		// null text, so its type alone selects it.
		String message = String.valueOf(find(error, JOptionPane.class, null).get(0).getMessage());
		assertTrue(message.contains("MalformedURLException: no protocol"), message);
		// Disposing the error dialog ends its modal loop before the second button is clicked.
		SwingUtilities.invokeAndWait(error::dispose);

		SwingUtilities.invokeLater(checks.get(1)::doClick);
		PopularityHistoryMap histories = panel[0].getProject().getPopularityHistoryMap();
		// The history entry is filled in while the check runs, so it is polled rather than read
		// once.
		waitFor(() -> histories.getPopularityHistory(INDEX_PRESENCE).getLastPopularity());
		assertEquals(Boolean.FALSE, histories.getPopularityHistory(INDEX_PRESENCE).getLastPopularity().getFactorValue());
		// The failed YAHOO check leaves no last value in its history.
		assertNull(histories.getPopularityHistory(YAHOO).getLastPopularity());
		// waitFor needs a non-null result, so an empty list maps to null and keeps the loop
		// polling until a label reading false is shown.
		waitFor(() -> find(popularity, JLabel.class, "false").isEmpty() ? null : true);
		SwingUtilities.invokeAndWait(() -> {
			popularity.dispose();
			LinkAssistantApplicationController application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			// saveProject and closeProject both report success with true; the main frame is then
			// disposed.
			assertTrue(application.getProjectsTab().saveProject());
			assertTrue(application.getProjectsTab().closeProject());
			application.getMainFrame().dispose();
		});
	}

	/**
	 * Calls value about every 100 ms, up to 300 times (about 30 seconds), and returns its first
	 * non-null result; fail throws, so its generic return value is never used.
	 */
	private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			T found = value.get();
			if (found != null) {
				return found;
			}
			Thread.sleep(100);
		}
		return fail("timed out");
	}

	/** The showing modal dialog other than the given one. */
	private static JDialog dialog(JDialog other) {
		for (Window window : Window.getWindows()) {
			// Returns the first match in Window.getWindows order, so with several such dialogs the
			// choice depends on that order.
			if (window instanceof JDialog && window != other && window.isShowing() && ((JDialog) window).isModal()) {
				return (JDialog) window;
			}
		}
		return null;
	}

	/**
	 * Depth-first search of the whole tree below container, including the children of matching
	 * components. A null text accepts any component of the type; otherwise the text is read from a
	 * JLabel, or else by casting to AbstractButton, and must be equal.
	 */
	private static <T extends Component> List<T> find(Container container, Class<T> type, String text) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && (text == null || text.equals(component instanceof JLabel ? ((JLabel) component).getText()
					: ((AbstractButton) component).getText()))) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type, text));
			}
		}
		return found;
	}
}
