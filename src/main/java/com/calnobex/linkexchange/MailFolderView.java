/*
 * Builds the mailbox window's layout: a folder list on the left, a button bar with a Mark menu at
 * the top, and a vertical split between the message table and the opened message. The folder
 * renderer labels each row by its index into a fixed list of four text keys. It appends the unread
 * count from an UnreadMessageCountField when that count is not zero. The nested table puts a
 * computed row-number column ahead of the message fields and draws unread rows in bold. Data and
 * listeners are supplied from outside through the package-visible fields and getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.CalculatedIntegerField;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.gui.FieldTableColumn;
import com.calnobex.commons.gui.ctable.CustomizableTable;
import com.calnobex.commons.gui.ctable.CustomizibleTableModel;
import com.calnobex.commons.gui.locale.LocalizedMenuItem;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.MailFolder;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.util.MailStringKey;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/** The mailbox: the folders with their unread counts, the messages of the chosen folder (unread in bold), the chosen message. */
class MailFolderView extends LocalizedPanel {
	/**
	 * Indexed by list position, so the folder list must be filled in this same order, with at most
	 * four entries.
	 */
	private static final String[] FOLDERS = {"inbox", "outbox", "sent", "trash"};
	/**
	 * FIELDS and TYPES are matched by index, so a field added here needs a type at the same
	 * position.
	 */
	@SuppressWarnings("rawtypes")
	private static final Field[] FIELDS = {MailMessage.PROPERTY_IMPORTANT, MailMessage.PROPERTY_FROM, MailMessage.PROPERTY_TO,
			MailMessage.PROPERTY_SUBJECT, MailMessage.PROPERTY_RECEIVE_DATE, MailMessage.PROPERTY_SENT_DATE, MailMessage.PROPERTY_SIZE};
	private static final Class<?>[] TYPES = {Boolean.class, String.class, String.class, String.class, Date.class, Date.class, Integer.class};
	/**
	 * Eight widths, applied by position: one for the row-number column, then one for each of the
	 * seven FIELDS.
	 */
	private static final int[] WIDTHS = {30, 25, 170, 170, 260, 90, 90, 60};

	final JList<MailFolder> folderList = new JList<>();
	final JButton fetchButton = new JButton(LinkExchangeTexts.get("mail.box.fetch"));
	final JButton deleteButton = new JButton(LinkExchangeTexts.get("mail.box.delete"));
	final JButton closeButton = new JButton(LinkExchangeTexts.get("mail.box.close"));
	final MailMessagePanel messagePanel = new MailMessagePanel();
	final JTextArea bodyArea = new JTextArea();
	private final MessagesTable messagesTable = new MessagesTable();
	private final JMenu markMenu = new JMenu(LinkExchangeTexts.get("mail.box.mark"));
	private final LocalizedMenuItem readStateItem = new LocalizedMenuItem(MailStringKey.MARK_AS_READ);
	private final LocalizedMenuItem importantFlagItem = new LocalizedMenuItem(MailStringKey.FLAG_AS_IMPORTANT);

	MailFolderView() {
		super();
		setLayout(new BorderLayout());
		// One counter, created once, is shared by every render of the folder list.
		UnreadMessageCountField unread = new UnreadMessageCountField(this, "unread");
		folderList.setFixedCellWidth(110);
		folderList.setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object folder, int index, boolean selected, boolean focus) {
				Object count = unread.getObject(folder);
				String name = LinkExchangeTexts.get("mail.box." + FOLDERS[index]);
				// For example, an inbox with 3 unread shows its label followed by " (3)"; with
				// none, only the label shows.
				return super.getListCellRendererComponent(list, count.equals(0) ? name : name + " (" + count + ")", index, selected, focus);
			}
		});
		markMenu.add(readStateItem);
		markMenu.add(importantFlagItem);
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(markMenu);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(fetchButton);
		buttons.add(deleteButton);
		// The menu bar is placed inside the button row, so the Mark menu sits among the buttons.
		buttons.add(menuBar);
		buttons.add(closeButton);
		JPanel message = new JPanel(new BorderLayout());
		message.add(messagePanel, BorderLayout.NORTH);
		bodyArea.setEditable(false);
		message.add(new JScrollPane(bodyArea));
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(messagesTable), message);
		// Gives the message table 220 pixels above the message view at first.
		split.setDividerLocation(220);
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(folderList), BorderLayout.WEST);
		add(split);
	}

	MessagesTable getMessagesTable() {
		return messagesTable;
	}

	JMenu getMarkMenu() {
		return markMenu;
	}

	LocalizedMenuItem getReadStateItem() {
		return readStateItem;
	}

	LocalizedMenuItem getImportantFlagItem() {
		return importantFlagItem;
	}

	/** The messages of a folder with the columns of MailMessageColumns. */
	static class MessagesTable extends CustomizableTable<MailMessage> {
		@SuppressWarnings("unchecked")
		MessagesTable() {
			super(new CustomizibleTableModel<MailMessage>());
			// The row number is the record's index in the model list plus one, so it follows model
			// order rather than the sorted view. A record that is not found gives 0. indexOf scans
			// the list on every render.
			addColumn(new FieldTableColumn<>("#", new LinkExchangeTexts("mail.column.#"), new CalculatedIntegerField<MailMessage>("#") {
				@Override
				public Integer getObject(MailMessage message) {
					return getCustomizibleTableModel().getRecords().indexOf(message) + 1;
				}
			}, Integer.class));
			for (int i = 0; i < FIELDS.length; i++) {
				// FIELDS[i] is titled by propertyKeys[i + 1], one past its own index, to allow for
				// the row-number column added first; the key array needs at least FIELDS.length +
				// 1 entries.
				String key = MailMessageColumns.propertyKeys[i + 1];
				addColumn(new FieldTableColumn<>(key, new LinkExchangeTexts("mail.column." + key), FIELDS[i], TYPES[i]));
			}
			// Relies on the column model holding at least WIDTHS.length columns: the row number
			// plus the seven fields.
			for (int i = 0; i < WIDTHS.length; i++) {
				getColumnModel().getColumn(i).setPreferredWidth(WIDTHS[i]);
			}
		}

		List<MailMessage> getSelectedRowsValue() {
			return getSelectedRecords();
		}

		@Override
		public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
			Component cell = super.prepareRenderer(renderer, row, column);
			// The view row is converted to the model index first, so the bold state follows the
			// record even when the table is sorted or filtered.
			boolean read = getCustomizibleTableModel().getRecord(convertRowIndexToModel(row)).isReadByClient();
			// Every cell of a row gets the same style: plain once the client has read the message,
			// bold otherwise.
			cell.setFont(cell.getFont().deriveFont(read ? Font.PLAIN : Font.BOLD));
			return cell;
		}
	}
}
