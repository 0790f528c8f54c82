/*
 * Lists the source partners of database import settings in a partners table with tick boxes. The
 * view also has select-all and deselect-all buttons, a column chooser and an optional double-click
 * action. getSelectedPartners returns the ticked rows.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.ctable.TableColumnsDialogController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.DatabaseImportSettings;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.Partner;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

/** The partners of the other project, each with a tick box (all ticked at first): the ones to import. */
public class PartnerSelectionController extends PanelController {
	private SelectPartnersPanelView view;
	private Runnable doubleClickAction;

	@Override
	protected LocalizedPanel createView() {
		view = new SelectPartnersPanelView();
		PartnersTable table = view.getPartnersTable();
		view.getSelectAllButton().addActionListener(e -> table.setAllSelected(true));
		view.getDeselectAllButton().addActionListener(e -> table.setAllSelected(false));
		view.getColumnsButton().addActionListener(e -> {
			TableColumnsDialogController dialog = createDialog(TableColumnsDialogController.class);
			dialog.setCustomizableTable(table);
			dialog.show();
		});
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Double clicks do nothing until setDoubleClickAction has given an action.
				if (e.getClickCount() == 2 && doubleClickAction != null) {
					doubleClickAction.run();
				}
			}
		});
		return view;
	}

	@Override
	protected void refreshData() {
		// The import provider's settings must be DatabaseImportSettings, or the cast throws
		// ClassCastException.
		DatabaseImportSettings settings = (DatabaseImportSettings) getProvider(ImportProvider.class).getSettings();
		view.getPartnersTable().getCustomizibleTableModel().setData(settings.getSourcePartners());
		// Each refresh reloads the rows and ticks them all, so any earlier unticking is lost.
		view.getPartnersTable().setAllSelected(true);
	}

	public void setDoubleClickAction(Runnable doubleClickAction) {
		this.doubleClickAction = doubleClickAction;
	}

	public List<Partner> getSelectedPartners() {
		// Relies on the table's model being a SelectableTableModel; otherwise the cast throws.
		return ((SelectableTableModel<Partner>) view.getPartnersTable().getCustomizibleTableModel()).getSelectedRecords();
	}
}
