/*
 * Drives one long scenario on the Swing event thread against a saved project that starts with the
 * categories News and Sports. Each dialog action is queued with later before the controller call
 * that opens that dialog. The call then blocks in the modal dialog's own event loop, and that loop
 * runs the queued action, so actions and dialogs must be queued and opened in the same order. At
 * the end the project is saved and reopened, and the kept partners, visible columns and moved
 * category are checked again on the reopened copy.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Partners;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

/** Add (Back keeps the chosen category), edit, bulk status, delete and moving a category through the project's controllers, with the dialogs driven as a user would. */
class PartnersTest {
	@TempDir
	File dir;

	/**
	 * These are set inside the event-thread block and used only there and in its helpers.
	 */
	private LinkProjectController jobs;
	private ColumnsTabController table;
	private Partners partners;
	private ProjectsTabController<?> projects;

	@Test
	void addEditBulkStatusAndDelete() throws Exception {
		File file = new File(dir, "site.lnk");
		LinkAssistantProject saved = new LinkAssistantProject();
		// Called for its effect of creating the category; the later checks find both News and
		// Sports.
		saved.getRootCategory().getByPath(new String[] {"News"});
		saved.getRootCategory().getByPath(new String[] {"Sports"});
		saved.getDatabase().save(file);
		FreshHome.start(dir);
		SwingUtilities.invokeAndWait(() -> {
			projects = ((LinkAssistantApplicationController) ApplicationController.getInstance()).getProjectsTab();
			projects.openProject(file);
			LinkAssistantProjectPanelController panel = (LinkAssistantProjectPanelController) projects.getCurrentProjectPanelController();
			jobs = panel.getProjectTabController().getProjectController();
			table = panel.getProjectTabController().getColumnsTabController();
			partners = panel.getProject().getPartners();

			add("a.example", "new");
			add("b.example", null);
			// Third partner: choose a category, go Back to the first page, then forward again and
			// finish, checking that Back keeps the chosen category.
			later(dialog -> {
				fields(dialog).get(0).setText("c.example");
				next(dialog);
				later(page2 -> {
					// Queued before the choose click, so it runs inside the category dialog that
					// the click opens.
					later(categories -> {
						// Row 2 is the category the assertion below names Sports.
						find(categories, JTree.class).get(0).setSelectionRow(2);
						next(categories);
					});
					button(page2, LinkExchangeTexts.get("category.choose")).doClick();
					button(page2, CommonsStringKey.getCommonsStringKey("wizard.back").getString()).doClick();
					next(dialog);
					next(page2);
				});
			});
			jobs.addPartner();
			assertEquals(3, partners.size());
			assertEquals("Sports", partners.get(2).getCategory().getName());
			assertEquals("new", partners.get(0).getStatus().getName());
			assertSame(partners.get(0).getStatus(), partners.get(1).getStatus());
			assertEquals(3, table.getCustomizableTable().getRowCount());

			PartnerWizardDialogController wizard = jobs.createDialog(PartnerWizardDialogController.class);
			// Queued before edit, which opens the wizard and blocks until it closes.
			SwingUtilities.invokeLater(() -> {
				fields(wizard.getWindowView()).get(0).setText("http://www.b.example/");
				assertThrows(NotProperlyFilledFieldException.class, () -> wizard.getCurrentPanelController().applyData());
				wizard.close(false);
			});
			assertFalse(wizard.edit(null));
			assertEquals(3, partners.size());

			// Selects the second row, b.example, as the partner to edit.
			table.getCustomizableTable().setRowSelectionInterval(1, 1);
			later(dialog -> {
				next(dialog);
				later(page2 -> {
					// On the second page, field 1 holds the email address.
					fields(page2).get(1).setText("owner@b.example");
					next(page2);
				});
			});
			jobs.editPartner();
			assertEquals("owner@b.example", partners.get(1).getEmail());
			assertEquals("http://b.example", partners.get(1).getLinkInfo().getDomain().toString().replaceAll("/$", ""));

			// Bulk action: pick partners 0 and 2 in the dialog's table, tick only the status
			// action and set "done". Partner 1 must keep "new".
			later(dialog -> {
				SelectableTableModel<Partner> model = (SelectableTableModel<Partner>) find(dialog, PartnersTable.class).get(0).getCustomizibleTableModel();
				model.setSelected(partners.get(0), true);
				model.setSelected(partners.get(2), true);
				next(dialog);
				later(page2 -> {
					for (JCheckBox box : find(page2, JCheckBox.class)) {
						box.setSelected(box.getText().equals(LinkExchangeTexts.get("action.status")));
					}
					find(page2, JComboBox.class).get(0).setSelectedItem("done");
					next(page2);
				});
			});
			jobs.partnerActions();
			assertEquals(3, partners.size());
			assertEquals("done", partners.get(0).getStatus().getName());
			assertEquals("new", partners.get(1).getStatus().getName());
			assertSame(partners.get(0).getStatus(), partners.get(2).getStatus());

			Partner second = partners.get(1);
			table.getCustomizableTable().setRowSelectionInterval(1, 1);
			// Setting the option pane's value answers the confirmation with Yes.
			later(dialog -> find(dialog, JOptionPane.class).get(0).setValue(JOptionPane.YES_OPTION));
			jobs.deletePartners();
			assertEquals(2, partners.size());
			assertFalse(partners.getList().contains(second));
			assertEquals(2, table.getCustomizableTable().getRowCount());

			// Row 0 is left as it is; every other column is shown only if it is the status column.
			// After reopening, the table shows just "#" and status.
			later(dialog -> {
				JTable columns = find(dialog, JTable.class).get(0);
				for (int row = 1; row < columns.getRowCount(); row++) {
					columns.setValueAt(columns.getValueAt(row, 1).equals(LinkExchangeTexts.get("partners.column.status")), row, 0);
				}
				next(dialog);
			});
			jobs.showColumnsDialog();

			// Selects Sports, moves it to the entry at index 1 of the target list, and confirms.
			// The path checked after reopening shows that this entry is News.
			later(dialog -> {
				find(dialog, JTree.class).get(0).setSelectionRow(2);
				later(move -> {
					JComboBox<?> under = find(move, JComboBox.class).get(0);
					// The whole target list must be visible in the move dialog, not clipped.
					assertEquals(under.getHeight(), under.getVisibleRect().height);
					under.setSelectedIndex(1);
					next(move);
				});
				button(dialog, LinkExchangeTexts.get("category.move")).doClick();
				next(dialog);
			});
			jobs.editCategories();
			assertTrue(projects.saveProject());
			assertTrue(projects.closeProject());
			projects.openProject(file);
			LinkAssistantProjectPanelController reopened = (LinkAssistantProjectPanelController) projects.getCurrentProjectPanelController();
			PartnersTable shown = reopened.getProjectTabController().getColumnsTabController().getCustomizableTable();
			assertEquals(2, shown.getRowCount());
			assertEquals(2, shown.getColumnCount());
			assertEquals("#", shown.getColumnModel().getColumn(0).getIdentifier());
			assertEquals("status", shown.getColumnModel().getColumn(1).getIdentifier());
			assertEquals("done", shown.getValueAt(0, 1).toString());
			// After the delete, index 1 is the c.example partner, whose Sports category now sits
			// under News.
			assertEquals("\\News\\Sports", reopened.getProject().getPartners().get(1).getCategory().getPath());
			assertTrue(projects.closeProject());
			((LinkAssistantApplicationController) ApplicationController.getInstance()).getMainFrame().dispose();
		});
	}

	/**
	 * Adds one partner through the two wizard pages, choosing status on the second page unless it
	 * is null.
	 */
	private void add(String domain, String status) {
		later(dialog -> {
			fields(dialog).get(0).setText(domain);
			next(dialog);
			later(page2 -> {
				if (status != null) {
					find(page2, JComboBox.class).get(0).setSelectedItem(status);
				}
				next(page2);
			});
		});
		jobs.addPartner();
	}

	/** Acts on the newest modal dialog, the one the next call shows. */
	private static void later(java.util.function.Consumer<JDialog> action) {
		SwingUtilities.invokeLater(() -> {
			JDialog found = null;
			// Keeps the last match, so with nested modal dialogs the one listed last is used.
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && ((Dialog) window).isModal()) {
					found = (JDialog) window;
				}
			}
			assertNotNull(found, "no dialog");
			action.accept(found);
		});
	}

	private static void next(JDialog dialog) {
		// Each step moves on with the default button; a dialog without one throws a
		// NullPointerException here.
		dialog.getRootPane().getDefaultButton().doClick();
	}

	private static AbstractButton button(Container container, String text) {
		// Throws NoSuchElementException if no button has exactly this text.
		return find(container, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
	}

	private static List<JTextField> fields(Container container) {
		return find(container, JTextField.class);
	}

	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			// Only showing components count, so the fields and lists of a hidden wizard page are
			// skipped.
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
