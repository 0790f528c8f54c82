/*
 * Drives the project tab through its real Swing components on the event thread. Everything runs
 * inside one invokeAndWait. A modal dialog's show() keeps running the event loop until the dialog
 * closes, so an action queued with later() before a click runs inside the dialog that click opens.
 * The first test adds a link in the links dialog, assigns it to both partners from the tab's bar,
 * then deletes it and checks that the partners return to the main link. The second runs only where
 * Desktop cannot browse; it clicks the details' two address buttons and collects the messages of
 * the error dialogs they show.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.Partner;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The project's links: add one in the links dialog, assign it to partners from the tab's bar, delete it; the details' address buttons. */
class ProjectPanelTest {
	@TempDir
	File dir;

	@Test
	void addAssignAndDeleteLink() throws Exception {
		LinkAssistantProject saved = new LinkAssistantProject();
		saved.getMainLinkInfo().setDomain(new UnicodeURL("http://main.example/"));
		for (String domain : new String[] {"http://a.example/", "http://b.example/"}) {
			Partner partner = saved.getPartners().createPartner();
			partner.getLinkInfo().setDomain(new UnicodeURL(domain));
			saved.getPartners().add(partner);
		}
		File file = new File(dir, "site.lnk");
		saved.getDatabase().save(file);
		FreshHome.start(dir);
		SwingUtilities.invokeAndWait(() -> {
			ProjectsTabController<?> projects = ((LinkAssistantApplicationController) ApplicationController.getInstance()).getProjectsTab();
			projects.openProject(file);
			LinkAssistantProjectPanelController panel = (LinkAssistantProjectPanelController) projects.getCurrentProjectPanelController();
			LinkAssistantProject project = panel.getProject();
			JTable table = panel.getProjectTabController().getColumnsTabController().getCustomizableTable();
			Container tab = (Container) panel.getViewComponent();
			// find returns only showing components, so this is the details view currently on
			// screen.
			DetailsLayinView details = find(tab, DetailsLayinView.class).get(0);

			// Queued before the click below, so it runs once the links dialog is open: it adds a
			// row, fills row 1 with the address and the name, and presses the default button.
			later(dialog -> {
				button(dialog, LinkExchangeTexts.get("links.add")).doClick();
				JTable links = find(dialog, JTable.class).get(0);
				links.setValueAt("http://other.example/", 1, 0);
				links.setValueAt("Other", 1, 1);
				dialog.getRootPane().getDefaultButton().doClick();
			});
			details.getFirstButton().doClick();
			// The project now holds the main link and, at index 1, the added one.
			assertEquals(2, project.getLinkInfos().size());
			LinkInfo other = project.getLinkInfos().get(1);
			assertEquals("Other", other.getName());

			LinkExchangeLayinView bar = find(tab, LinkExchangeLayinView.class).get(0);
			bar.getComboBox().setSelectedItem(other);
			// Both partners are selected, so the bar's action assigns the chosen link to each.
			table.setRowSelectionInterval(0, 1);
			bar.getActionButton().doClick();
			assertSame(other, project.getPartners().get(0).getAssignedLinkInfo());
			assertSame(other, project.getPartners().get(1).getAssignedLinkInfo());
			// Selecting only the second row makes the details show that partner: the first field
			// shows its link as address - name, the fourth the partner's own domain.
			table.setRowSelectionInterval(1, 1);
			assertEquals("http://other.example/ - Other", details.getFirstField().getText());
			assertEquals("http://b.example/", details.getFourthField().getText());

			// Selects the added link and presses delete. The nested later() is queued before that
			// click, so it runs in the second modal dialog the delete opens and presses that
			// dialog's default button; then the links dialog itself is confirmed.
			later(dialog -> {
				find(dialog, JTable.class).get(0).setRowSelectionInterval(1, 1);
				later(move -> move.getRootPane().getDefaultButton().doClick());
				button(dialog, LinkExchangeTexts.get("links.delete")).doClick();
				dialog.getRootPane().getDefaultButton().doClick();
			});
			details.getFirstButton().doClick();
			assertEquals(1, project.getLinkInfos().size());
			// After the delete, the partners that had the added link point to the main link again.
			assertSame(project.getMainLinkInfo(), project.getPartners().get(0).getAssignedLinkInfo());
			assertEquals("http://main.example/", details.getFirstField().getText());
			// The bar's combo box drops the deleted link, leaving only the main one.
			assertEquals(1, bar.getComboBox().getItemCount());
			assertTrue(projects.saveProject());
			assertTrue(projects.closeProject());
			((LinkAssistantApplicationController) ApplicationController.getInstance()).getMainFrame().dispose();
		});
	}

	@Test
	void addressButtonsSayWhenThereIsNoBrowser() throws Exception {
		// Runs only where Desktop cannot browse, the case in which the buttons are expected to
		// show an error dialog.
		assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
		LinkAssistantProject saved = new LinkAssistantProject();
		saved.getPartners().createAndAddPartner().getLinkInfo().setDomain(new UnicodeURL("http://a.example/"));
		File file = new File(dir, "site.lnk");
		saved.getDatabase().save(file);
		FreshHome.start(dir);
		List<Object> told = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			ProjectsTabController<?> projects = ((LinkAssistantApplicationController) ApplicationController.getInstance()).getProjectsTab();
			projects.openProject(file);
			LinkAssistantProjectPanelController panel = (LinkAssistantProjectPanelController) projects.getCurrentProjectPanelController();
			// Selecting the one partner fills the details view that holds the two lookup buttons.
			panel.getProjectTabController().getColumnsTabController().getCustomizableTable().setRowSelectionInterval(0, 0);
			DetailsLayinView details = find((Container) panel.getViewComponent(), DetailsLayinView.class).get(0);
			for (AbstractButton button : new AbstractButton[] {details.getLookupButton(), details.getLookupButton2()}) {
				// Queued before each click: it records the option pane's message and sets its
				// value to OK_OPTION, which closes the dialog and lets the click return.
				later(error -> {
					told.add(find(error, JOptionPane.class).get(0).getMessage());
					find(error, JOptionPane.class).get(0).setValue(JOptionPane.OK_OPTION);
				});
				button.doClick();
			}
			// The sixth field stays empty after both failed lookups.
			assertEquals("", details.getSixthField().getText());
			assertTrue(projects.closeProject());
			((LinkAssistantApplicationController) ApplicationController.getInstance()).getMainFrame().dispose();
		});
		String none = CommonsStringKey.getCommonsStringKey("platform.noBrowser").getString();
		// Both buttons showed the same platform.noBrowser text.
		assertEquals(List.of(none, none), told);
	}

	/** Acts on the topmost modal dialog that the next call shows. */
	private static void later(Consumer<JDialog> action) {
		// The runnable is queued, not run now; it runs during the modal loop of the dialog that
		// the following click opens.
		SwingUtilities.invokeLater(() -> {
			JDialog found = null;
			for (Window window : Window.getWindows()) {
				// Each match overwrites found, so the last match in Window.getWindows order is
				// taken as the topmost.
				if (window instanceof JDialog && window.isShowing() && ((Dialog) window).isModal()) {
					found = (JDialog) window;
				}
			}
			assertNotNull(found);
			action.accept(found);
		});
	}

	private static AbstractButton button(Container container, String text) {
		// Returns the first button whose text equals text exactly; orElseThrow throws
		// NoSuchElementException when there is none.
		return find(container, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
	}

	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			// Only showing components are collected, but the search still descends into every
			// container, showing or not.
			if (type.isInstance(component) && component.isShowing()) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}
}
