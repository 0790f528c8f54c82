/*
 * Drives the three import wizards through the running program. Before each test, the program
 * starts in a fresh home and opens a saved empty project. Each test queues callbacks that fill the
 * current wizard page and press its default button, each callback queuing the next page's, and
 * then clicks the import's menu item inside the same event-thread task. The checks after
 * invokeAndWait expect the import to be finished when the click returns. After each test the
 * project must save and close and the main frame is disposed.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.gui.CSVDataViewTable;
import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.gui.ctable.CustomizibleTableModel;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Partners;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

/** The three imports from their menu items, the wizard's pages driven as a user would. */
@Timeout(120)
class ImportWizardTest {
	@TempDir
	File dir;

	private LinkAssistantApplicationController application;
	private LinkExchangeMenuBarView menu;
	private Partners partners;

	@BeforeEach
	void open() throws Exception {
		File file = new File(dir, "site.lnk");
		// The file is written before the program starts so that openProject can load it.
		new LinkAssistantProject().getDatabase().save(file);
		FreshHome.start(dir);
		SwingUtilities.invokeAndWait(() -> {
			application = (LinkAssistantApplicationController) ApplicationController.getInstance();
			menu = (LinkExchangeMenuBarView) application.getMainFrame().getJMenuBar();
			ProjectsTabController<?> projects = application.getProjectsTab();
			projects.openProject(file);
			// The live partner list of the opened project, which the tests read after the wizards
			// close.
			partners = ((LinkAssistantProjectPanelController) projects.getCurrentProjectPanelController()).getProject().getPartners();
		});
	}

	@AfterEach
	void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Both must report true; a failed save or a refused close fails the test here.
			assertTrue(application.getProjectsTab().saveProject());
			assertTrue(application.getProjectsTab().closeProject());
			application.getMainFrame().dispose();
		});
	}

	@Test
	void csvRowsWithNewDomainsBecomePartnersInTheirCategoriesWithTheirStatus() throws Exception {
		File csv = new File(dir, "partners.csv");
		// No header line. The five rows hold a duplicate domain, an empty domain and a row with
		// only a domain, and all five must show in the preview table.
		StringUtil.save(csv, "first.example,First,\\Links\\Sports,Contacted\n"
				+ "second.example,Second,\\Links\\News,Contacted\n"
				+ "first.example,Again,\\Links\\News,Contacted\n"
				+ ",No domain,\\Links,Contacted\n"
				+ "third.example\n");
		SwingUtilities.invokeAndWait(() -> {
			// Registered before the menu click; its queued check keeps requeuing itself until the
			// wizard dialog shows.
			later(dialog -> {
				find(dialog, JTextField.class).get(0).setText(csv.getPath());
				next(dialog);
				later(page -> {
					CSVDataViewTable table = find(page, CSVDataViewTable.class).get(0);
					assertEquals(5, table.getRowCount());
					// Columns are assigned by giving each CSV header the program's own partner
					// column with the matching identifier. For example, CSV column 2 gets the
					// column whose identifier is "category".
					CustomizibleTableModel<Partner> columns = ((LinkAssistantProjectPanelController) application.getProjectsTab()
							.getCurrentProjectPanelController()).getProjectTabController().getColumnsTabController().getCustomizableTable()
							.getCustomizibleTableModel();
					String[] fields = {"domain", "name", "category", "status"};
					for (int i = 0; i < columns.getColumnCount(); i++) {
						CustomizableTableColumn<Partner, ?> column = columns.getColumn(i);
						int index = List.of(fields).indexOf(column.getIdentifier());
						if (index >= 0) {
							table.getColumnModel().getColumn(index).setHeaderValue(column);
						}
					}
					next(page);
					// On the last page the default button finishes the import.
					later(ImportWizardTest::next);
				});
			});
			menu.getTenthMenuItem().doClick();
		});
		assertEquals(List.of("first.example", "second.example", "third.example"), domains());
		// The domain-only row becomes a partner with no category. The duplicate first.example and
		// the row with no domain add nothing.
		assertNull(partners.get(2).getCategory());
		assertEquals("Links\\Sports", partners.get(0).getCategory().getFullName());
		assertEquals("Links\\News", partners.get(1).getCategory().getFullName());
		assertEquals("First", partners.get(0).getLinkInfo().getName());
		assertEquals("Contacted", partners.get(0).getStatus().getName());
		assertSame(partners.get(0).getStatus(), partners.get(1).getStatus());
	}

	@Test
	void partnersOfASavedProjectAreBrought() throws Exception {
		LinkAssistantProject other = new LinkAssistantProject();
		for (String domain : new String[] {"http://first.example/", "http://third.example/"}) {
			other.getPartners().createAndAddPartner().getLinkInfo().setDomain(new UnicodeURL(domain));
		}
		File file = new File(dir, "other.lnk");
		other.getDatabase().save(file);
		// The open project already holds first.example, so the saved file's two partners should
		// add only third.example.
		partners.createAndAddPartner().getLinkInfo().setDomain(new UnicodeURL("http://first.example/"));
		SwingUtilities.invokeAndWait(() -> {
			later(dialog -> {
				find(dialog, JComboBox.class).get(0).setSelectedItem(file.getPath());
				next(dialog);
				later(page -> {
					// The preview lists both saved partners, including the one already present.
					assertEquals(2, find(page, PartnersTable.class).get(0).getRowCount());
					next(page);
					// Two more pages follow before the finishing click.
					later(step -> {
						next(step);
						later(ImportWizardTest::next);
					});
				});
			});
			menu.getEleventhMenuItem().doClick();
		});
		assertEquals(List.of("first.example", "third.example"), domains());
	}

	@Test
	void pastedUrlsBecomePartnersAndOtherLinesAreSkipped() throws Exception {
		// Only the lines that are URLs or host names should become partners. The greeting and
		// closing lines are expected to be skipped.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
				"Some partner sites:\nhttp://first.example/\nsecond.example\nhttps://www.third.example/links.html\nthanks for your mail, see you soon.\n"), null);
		SwingUtilities.invokeAndWait(() -> {
			later(ImportWizardTest::next);
			menu.getTwelfthMenuItem().doClick();
		});
		assertEquals(List.of("first.example", "second.example", "www.third.example"), domains());
	}

	private List<String> domains() {
		List<String> domains = new ArrayList<>();
		for (Partner partner : partners) {
			domains.add(partner.getLinkInfo().getDomain().getHost());
		}
		return domains;
	}

	/** Acts on the wizard that the next call shows, once it shows (reading the clipboard pumps events before). */
	private static void later(Consumer<JDialog> action) {
		SwingUtilities.invokeLater(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getRootPane().getDefaultButton() != null) {
					action.accept((JDialog) window);
					return;
				}
			}
			// Requeuing instead of looping lets other events, including the dialog's own showing,
			// run between checks. There is no limit here; the class @Timeout ends a test whose
			// wizard never shows.
			later(action);
		});
	}

	private static void next(JDialog dialog) {
		// The wizard's default button is its next or finish button.
		dialog.getRootPane().getDefaultButton().doClick();
	}

	/**
	 * Searches nested containers depth first and collects only showing components, so fields of
	 * hidden wizard pages are not returned and get(0) is on the visible page.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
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
