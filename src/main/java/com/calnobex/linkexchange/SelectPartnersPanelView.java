/*
 * Lays out a scrolling partners table above a left-aligned row of three buttons: select all,
 * select none, and columns. The table is built on a selectable model of partners. No listeners are
 * attached here, so the buttons do nothing until a caller adds listeners through the getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.Partner;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** The partners with a tick box each, and buttons to tick all, none, and to choose the columns. */
public class SelectPartnersPanelView extends LocalizedPanel {
	private final PartnersTable partnersTable = new PartnersTable(new SelectableTableModel<Partner>());
	private final JButton selectAllButton = new JButton(LinkExchangeTexts.get("select.all"));
	private final JButton deselectAllButton = new JButton(LinkExchangeTexts.get("select.none"));
	private final JButton columnsButton = new JButton(LinkExchangeTexts.get("select.columns"));

	public SelectPartnersPanelView() {
		setLayout(new BorderLayout());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(selectAllButton);
		buttons.add(deselectAllButton);
		buttons.add(columnsButton);
		// Added with no constraint, which BorderLayout places in CENTER, so the table takes all
		// the space the south button row leaves.
		add(new JScrollPane(partnersTable));
		add(buttons, BorderLayout.SOUTH);
	}

	public PartnersTable getPartnersTable() {
		return partnersTable;
	}

	public JButton getSelectAllButton() {
		return selectAllButton;
	}

	public JButton getDeselectAllButton() {
		return deselectAllButton;
	}

	public JButton getColumnsButton() {
		return columnsButton;
	}
}
