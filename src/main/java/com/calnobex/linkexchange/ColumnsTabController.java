/*
 * Builds a panel holding a partners table and its filter panel; initController then loads the
 * project, applies the saved or default table view, and listens to the partner records. User drags
 * and resizes of columns, and a columns dialog closed with OK, write the table's view back into
 * the project and mark its database modified. The table reloads from the project's partner list on
 * refresh and whenever records are created, deleted or exchanged.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.data.RecordCreatedEvent;
import com.calnobex.commons.data.RecordDeletedEvent;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.RecordsExchangedEvent;
import com.calnobex.commons.data.TableModifiedListener;
import com.calnobex.commons.gui.FieldTableColumn;
import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.gui.ctable.CustomizibleTableModel;
import com.calnobex.commons.gui.ctable.TableColumnsDialogController;
import com.calnobex.commons.gui.ctable.filter.FilterPanel;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

/**
 * The project's partners table with its filter. The view of the table that the user sets (columns, order, widths)
 * is kept in the project; a double click edits the partner.
 */
public class ColumnsTabController extends PanelController implements ItemListPanel {
	static final int controlFlag = 0;
	static final int flowState = 0;

	/**
	 * Set in createView; initController reads it, so createView must run first.
	 */
	private PartnersTable table;
	private FilterPanel filterPanel;
	/**
	 * Set in initController; reload, saveView and the record listener read it.
	 */
	private LinkAssistantProject project;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		table = new PartnersTable(new CustomizibleTableModel<Partner>());
		table.addMouseListener(new DoubleClickListener(this));
		table.getColumnModel().addColumnModelListener(new TableColumnModelListener() {
			public void columnMoved(TableColumnModelEvent e) {
				// columnMoved also fires for moves made in code and many times during one drag;
				// only a user drag to a different index saves.
				if (table.getTableHeader().getDraggedColumn() != null && e.getFromIndex() != e.getToIndex()) {
					saveView();
				}
			}

			public void columnMarginChanged(ChangeEvent e) {
				// Only a width change dragged in the header saves; each step of the drag saves
				// again.
				if (table.getTableHeader().getResizingColumn() != null) {
					saveView();
				}
			}

			public void columnAdded(TableColumnModelEvent e) {
			}

			public void columnRemoved(TableColumnModelEvent e) {
			}

			public void columnSelectionChanged(ListSelectionEvent e) {
			}
		});
		filterPanel = new FilterPanel(table);
		filterPanel.getClearButton().addActionListener(new DisableFilterActionListener(this));
		view.add(filterPanel, BorderLayout.NORTH);
		view.add(new JScrollPane(table));
		return view;
	}

	@Override
	protected void initController() {
		project = getProvider(ProjectProvider.class).getProject();
		TableViewSettings settings = project.getTableViewSettingsList().get(PartnersTable.VIEW_ID);
		// Views are stored under PartnersTable.VIEW_ID; a project with none stored gets the
		// default view.
		table.applyView(settings != null ? settings : PartnersTable.getDefaultView());
		project.getPartners().addTableModifiedListener(new TableModifiedListener() {
			public void recordCreated(RecordCreatedEvent event) {
				reload();
			}

			public void recordDeleted(RecordDeletedEvent event) {
				reload();
			}

			public void recordsExchanged(RecordsExchangedEvent event) {
				reload();
			}

			// A modified record does not change the set of rows, so a repaint is enough; the other
			// three events reload the model.
			public void recordModified(RecordModifiedEvent event) {
				table.repaint();
			}
		});
	}

	@Override
	protected void refreshData() {
		reload();
	}

	public void reload() {
		table.getCustomizibleTableModel().setData(project.getPartners());
		// The scroller is queued with invokeLater so it runs after the table has taken the new
		// data.
		SwingUtilities.invokeLater(new SelectedRowScroller(table));
	}

	FilterPanel getFilterPanel() {
		return filterPanel;
	}

	/** Whether a column's field can be filled from an import (the scan's result cannot). */
	public boolean acceptAvailableColumn(CustomizableTableColumn<Partner, ?> column) {
		// The cast needs each column to be a FieldTableColumn; for example, a column on the scan
		// date field is refused and one on the partner name is accepted.
		return !Arrays.asList(Partner.SCAN_RESULT_SCAN_STATUS, Partner.SCAN_RESULT_SCAN_DATE, Partner.PROPERTY_KEY_FOUND_LINK_INFO_NAME)
				.contains(((FieldTableColumn<?, ?>) column).getField());
	}

	public PartnersTable getCustomizableTable() {
		return table;
	}

	public List<Partner> getSelectedRecords() {
		return table.getSelectedRecords();
	}

	/** The selected partners; if none is, the user is told so and the list is empty. */
	List<Partner> getSelectedRecordsOrTell() {
		List<Partner> partners = getSelectedRecords();
		if (partners.isEmpty()) {
			// The message box is informational, has an empty title and is owned by the
			// controller's window.
			JOptionPane.showMessageDialog(getOwnerWindow(), LinkExchangeTexts.get("partners.noneSelected"), "", JOptionPane.INFORMATION_MESSAGE);
		}
		return partners;
	}

	public void showColumnsDialog() {
		TableColumnsDialogController dialog = createDialog(TableColumnsDialogController.class);
		dialog.setCustomizableTable(table);
		// The view is saved only when the dialog closes with OK.
		if (dialog.show() == JOptionPane.OK_OPTION) {
			saveView();
		}
	}

	private void saveView() {
		project.getTableViewSettingsList().put(table.getView(PartnersTable.VIEW_ID, null));
		// The view lives in the project's settings list, so the project's database is flagged as
		// modified.
		project.getDatabase().setModified();
	}

	@Override
	public void openSelectedItem() {
		// Edits only when a row is selected; the parent controller must be a
		// LinkProjectTabController, whose project controller edits the partner.
		if (table.getSelectedRow() >= 0) {
			((LinkProjectTabController) getParentController()).getProjectController().editPartner();
		}
	}
}
