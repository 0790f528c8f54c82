/*
 * Shows the project's links in a three-column table and lets the user add, rename, readdress and
 * delete them. refreshData reads the link and partner lists from the project, and until it runs
 * the model reports no rows. Adding goes through LinkInfoCreator with the first link as template,
 * deleting goes through a dialog of LinkInfoPanelController, and cell edits write straight into
 * the LinkInfo objects.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.LinkInfoList;
import com.calnobex.linkexchange.data.LinkInfoProvider;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.net.MalformedURLException;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The project's links that partners are asked to place: address and text (edited in the table) and how many
 * partners are given each. A new link starts as a copy of the first, the project's main link.
 */
public class LinkListPanel extends PanelController implements LinkInfoProvider {
	private final JTable table = new JTable();
	private LinkInfoList linkInfos;
	private Partners partners;
	private final AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() {
			// No rows before the first refreshData, while the list is still null.
			return linkInfos == null ? 0 : linkInfos.size();
		}

		public int getColumnCount() {
			return 3;
		}

		@Override
		public String getColumnName(int column) {
			return LinkExchangeTexts.get("links.column." + column);
		}

		@Override
		public Class<?> getColumnClass(int column) {
			// Column 0 is the address, 1 the text and 2 the partner count, which is the only
			// integer column and the only one not editable.
			return column == 2 ? Integer.class : String.class;
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return column < 2;
		}

		public Object getValueAt(int row, int column) {
			LinkInfo linkInfo = linkInfos.get(row);
			if (column == 2) {
				int count = 0;
				// Counts by identity: a partner counts only when its assigned link is this very
				// object, so an equal copy does not count. Every count cell walks all partners.
				for (Partner partner : partners) {
					count += partner.getAssignedLinkInfo() == linkInfo ? 1 : 0;
				}
				return count;
			}
			Object value = column == 0 ? linkInfo.getDomain() : linkInfo.getName();
			// A missing address or text shows as an empty cell.
			return value == null ? "" : value.toString();
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			if (column == 1) {
				linkInfos.get(row).setName((String) value);
				return;
			}
			// Reached for column 0: the text is parsed into an address, and when it is not a valid
			// URL a warning is shown and the link keeps its old address.
			try {
				linkInfos.get(row).setDomain(StringUtil.getNotEmptyURL((String) value));
			} catch (MalformedURLException e) {
				JOptionPane.showMessageDialog(table, LinkExchangeTexts.get("partner.badUrl"), "", JOptionPane.WARNING_MESSAGE);
			}
		}
	};

	@Override
	protected LocalizedPanel createView() {
		table.setModel(model);
		// This client property makes an edit in progress end when the table loses focus, so a
		// typed value is committed before a button acts.
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		table.setDefaultRenderer(Object.class, new LinkExchangeTableCellRenderer(this, null));
		table.setDefaultRenderer(Integer.class, new CountCellRenderer(this));
		JButton addButton = new JButton(LinkExchangeTexts.get("links.add"));
		JButton deleteButton = new JButton(LinkExchangeTexts.get("links.delete"));
		addButton.addActionListener(new LinkListActionListener(this));
		deleteButton.addActionListener(e -> delete());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(addButton);
		buttons.add(deleteButton);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(500, 200));
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(scrollPane);
		view.add(buttons, BorderLayout.SOUTH);
		return view;
	}

	@Override
	protected void refreshData() {
		linkInfos = getProvider(ProjectProvider.class).getProject().getLinkInfos();
		partners = getProvider(ProjectProvider.class).getProject().getPartners();
		model.fireTableDataChanged();
	}

	/** The selected link. */
	public LinkInfo getCurrentLinkInfo() {
		int row = table.getSelectedRow();
		// The selected view row is used directly as the list index.
		return row < 0 ? null : linkInfos.get(row);
	}

	/** Deletes the selected link (not the main one) once the user has chosen the link its partners get instead. */
	private void delete() {
		// Row 0, the main link, is never deleted, and with no selection the row is -1, so nothing
		// happens.
		if (table.getSelectedRow() > 0) {
			ControllerHolder dialog = new ControllerHolder(LinkInfoPanelController.class);
			dialog.init(this);
			if (dialog.show() == JOptionPane.OK_OPTION) {
				// The link is removed only after the dialog closes with OK; cancelling leaves the
				// list as it was.
				linkInfos.remove(getCurrentLinkInfo());
				model.fireTableDataChanged();
			}
		}
	}

	/** Adds a link and selects it. */
	static void performAction(LinkListPanel panel) {
		try {
			// The new link is made from an empty string and the first link as template; an empty
			// list makes get(0) throw, which lands in handleException.
			LinkInfo linkInfo = new LinkInfoCreator(panel, "", panel.linkInfos.get(0)).createLinkInfo();
			panel.model.fireTableDataChanged();
			// The row is looked up after the change event so the table already counts the new
			// link; if the link is not in the list, indexOf gives -1 and the selection call throws
			// into the same handler.
			int row = panel.linkInfos.indexOf(linkInfo);
			panel.table.setRowSelectionInterval(row, row);
		} catch (Exception e) {
			panel.handleException(e);
		}
	}

	static LinkInfoList getLinkInfos(LinkListPanel panel) {
		return panel.linkInfos;
	}
}
