/*
 * Runs the mailbox dialog over the current project's mail data. initController fills the folder
 * list with inbox, outbox, sent and trash in that order, which must match MailFolderView's label
 * keys. It wires the buttons and the Mark menu, then selects the inbox, which fires showFolder.
 * Choosing a folder loads its messages into the table. Choosing exactly one message shows its
 * header and body and marks it read. receive is static and takes any owner controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailFolder;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.Component;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/** The project's mailbox: fetch by POP3; the folders and their messages; a chosen message is shown and so read; mark, delete. */
public class MessagesController extends ModalDialogController {
	private MailFolderView view;
	private Mail mail;

	public MessagesController() {
		super(new LinkExchangeTexts("mail.box.title"));
	}

	@Override
	protected void viewCreated(LocalizedDialog dialog) {
		view = new MailFolderView();
		dialog.add(view);
		dialog.setSize(900, 600);
	}

	@Override
	protected void initController() {
		mail = getProvider(ProjectProvider.class).getProject().getMailData();
		view.folderList.setListData(new MailFolder[] {mail.getInboxFolder(), mail.getOutboxFolder(), mail.getSentFolder(), mail.getTrashFolder()});
		view.folderList.addListSelectionListener(e -> showFolder());
		view.getMessagesTable().getSelectionModel().addListSelectionListener(e -> showMessage());
		view.fetchButton.addActionListener(e -> {
			// The returned count is not needed here, because showFolder reloads the table either
			// way.
			receive(this, mail);
			showFolder();
		});
		view.deleteButton.addActionListener(e -> {
			// Deletes from the folder currently chosen in the list; the table then reloads from
			// that folder.
			for (MailMessage message : view.getMessagesTable().getSelectedRowsValue()) {
				mail.deleteMessage(view.folderList.getSelectedValue(), message);
			}
			showFolder();
		});
		view.closeButton.addActionListener(e -> close(false));
		ReadStateAction readState = new ReadStateAction(this);
		ImportantMessageActionListener important = new ImportantMessageActionListener(this, true, null);
		view.getReadStateItem().addActionListener(readState);
		view.getImportantFlagItem().addActionListener(important);
		// Listeners on one item run in no guaranteed order, so the repaint waits via invokeLater
		// until the mark action has changed the messages.
		view.getReadStateItem().addActionListener(e -> SwingUtilities.invokeLater(view::repaint));
		view.getImportantFlagItem().addActionListener(e -> SwingUtilities.invokeLater(view::repaint));
		UiUtil.addPopupMenuListener(view.getMarkMenu(), new ReadImportantMenuListener(this, readState, important));
		// Selecting index 0 fires the folder listener, so the inbox is loaded as soon as the
		// dialog opens.
		view.folderList.setSelectedIndex(0);
	}

	private void showFolder() {
		MailFolder folder = view.folderList.getSelectedValue();
		// With no folder selected, the table shows an empty list.
		view.getMessagesTable().getCustomizibleTableModel().setData(folder == null ? List.of() : folder.getMessages());
		// Repaints the folder list so the unread counts in its labels are redrawn.
		view.folderList.repaint();
	}

	private void showMessage() {
		List<MailMessage> selected = view.getMessagesTable().getSelectedRowsValue();
		// Zero or several selected rows show no message.
		MailMessage message = selected.size() == 1 ? selected.get(0) : null;
		view.messagePanel.showMessage(message);
		// Cleared first, so the body stays empty when nothing is selected or reading it fails.
		view.bodyArea.setText(null);
		if (message != null) {
			// Marked read before the body is read, so it stays read even if the content can't be
			// loaded.
			message.setReadByClient(true);
			try {
				// String.valueOf turns content that is not a String into its toString text.
				view.bodyArea.setText(String.valueOf(message.getMessage().getContent()));
				// Scrolls back to the top of a long body.
				view.bodyArea.setCaretPosition(0);
			} catch (Exception e) {
				handleException(e);
			}
		}
		view.repaint();
	}

	/** Items of the menu are open while messages are selected (or always). */
	private void prepareMenu(JMenu menu, boolean always) {
		for (Component item : menu.getMenuComponents()) {
			// For example, with always false and no rows selected, every item is disabled.
			item.setEnabled(always || !view.getMessagesTable().getSelectedRowsValue().isEmpty());
		}
	}

	/** Fetches new mail; the number of new messages, or -1 if it failed (the user is told why). */
	static int receive(Controller owner, Mail mail) {
		// Counted before fetching, so the difference is the number of new inbox messages; for
		// example, 12 before and 15 after gives 3.
		int before = mail.getInboxFolder().getMessages().size();
		boolean done = owner.createSubController(SendMailController.class).run(() -> {
			mail.receive();
			return null;
		});
		return done ? mail.getInboxFolder().getMessages().size() - before : -1;
	}

	static MailFolderView getMessagesView(MessagesController owner) {
		return owner.view;
	}

	/**
	 * Gives helper listeners access to the menu preparation, which is private.
	 */
	static void prepareMenu(MessagesController owner, JMenu menu, boolean always) {
		owner.prepareMenu(menu, always);
	}
}
