/*
 * Shows partners in a single-selection table and reports the picked one. A listener passed to
 * setListener receives the table's mouse events, which PartnerListListener uses to close its
 * dialog on a double click.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.ctable.CustomizibleTableModel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.Partner;

import java.awt.BorderLayout;
import java.util.Collection;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/** Partners in a table to pick one from. */
public class PartnerListPanel extends PanelController {
	private final PartnersTable table = new PartnersTable(new CustomizibleTableModel<Partner>());

	@Override
	protected LocalizedPanel createView() {
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		LocalizedPanel view = new LocalizedPanel(new BorderLayout());
		view.add(new JScrollPane(table));
		return view;
	}

	void setListener(PartnerListListener listener) {
		table.addMouseListener(listener);
	}

	void setPartners(Collection<Partner> partners, PartnerListMode mode) {
		// Replaces the table's rows with the given partners.
		table.getCustomizibleTableModel().setData(partners);
	}

	Partner getSelectedPartner() {
		List<Partner> partners = table.getSelectedRecords();
		// With single selection at most one record is selected; none gives null.
		return partners.isEmpty() ? null : partners.get(0);
	}
}
