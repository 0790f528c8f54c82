/*
 * Runs the mail features end to end against a local GreenMail SMTP and POP3 server on dynamic
 * ports. The program starts in a fresh home with a saved project of three partners, one of which
 * has an unusable address. Each dialog is answered by a `when` callback registered before the menu
 * click that opens it. Callbacks record message types and texts in seen, so the assertions check
 * what each dialog showed and in what order. The server is stopped in finally.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.io.email.controllers.EMailAuthSettingsAbstractPanelController;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import javax.mail.internet.MimeMessage;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

/** A new user's mail from the menu, against a local mail server: account, SMTP test, template to two partners and one bad address, mailbox. */
class MailGuiTest {
	/**
	 * Dynamic ports are used, so the dialogs are filled with the ports the running server reports.
	 */
	private final GreenMail greenMail = new GreenMail(ServerSetup.dynamicPort(ServerSetupTest.SMTP_POP3));
	/**
	 * Filled in dialog order: the two SMTP test results, the preview text, then the send summary.
	 */
	private final List<Object> seen = new ArrayList<>();
	private LinkAssistantApplicationController application;
	private LinkAssistantProjectPanelController panel;
	private LinkExchangeMenuBarView menu;
	private Mail mail;

	@TempDir
	File dir;

	@Test
	void accountTemplateToTwoPartnersAndMailbox() throws Exception {
		greenMail.start();
		greenMail.setUser("owner@localhost", "owner", "secret");
		try {
			File file = new File(dir, "mail.lnk");
			LinkAssistantProject saved = new LinkAssistantProject();
			saved.setContactName("Site Owner");
			for (String name : new String[] {"Ann", "Bob"}) {
				Partner partner = saved.getPartners().createAndAddPartner();
				partner.setContactName(name);
				partner.setEmail(name.toLowerCase() + "@localhost");
			}
			Partner gina = saved.getPartners().createAndAddPartner();
			gina.setContactName("Gina");
			// This address is not a usable e-mail address, and the send summary is expected to
			// name it as not sent.
			gina.setEmail("gamma at example");
			saved.getDatabase().save(file);
			FreshHome.start(dir);
			SwingUtilities.invokeAndWait(() -> sendTemplate(file));
			Set<String> got = new TreeSet<>();
			for (MimeMessage message : greenMail.getReceivedMessages()) {
				// A sorted set of recipient and body pairs makes the check independent of delivery
				// order.
				got.add(GreenMailUtil.getAddressList(message.getAllRecipients()) + ": " + GreenMailUtil.getBody(message));
			}
			assertEquals(Set.of("Ann <ann@localhost>: Dear Ann, yours Site Owner", "Bob <bob@localhost>: Dear Bob, yours Site Owner"), got);
			SwingUtilities.invokeAndWait(this::mailbox);
		} finally {
			greenMail.stop();
		}
	}

	private void sendTemplate(File file) {
		application = (LinkAssistantApplicationController) ApplicationController.getInstance();
		application.getProjectsTab().openProject(file);
		panel = (LinkAssistantProjectPanelController) application.getProjectsTab().getCurrentProjectPanelController();
		menu = (LinkExchangeMenuBarView) application.getMainFrame().getJMenuBar();
		mail = panel.getProject().getMailData();

		// Each page's callback registers the next page's callback before pressing next, so that
		// callback is already queued when the next page shows.
		when(EMailAuthSettingsAbstractPanelController.View.class, page -> {
			page.getEmailAddressTextField().setText("owner@localhost");
			page.getPasswordTextField().setText("secret");
			when(MailServerPanel.class, pop3 -> {
				server(pop3, greenMail.getPop3().getPort());
				pop3.getUsernameField().setText("owner");
				when(SendMailSettingsPanel.class, smtp -> {
					// SMTP is first pointed at the POP3 port, so its test fails with a warning. It
					// then uses the SMTP port and succeeds, giving WARNING then INFORMATION in
					// seen.
					server(smtp, greenMail.getPop3().getPort());
					testConnection(smtp);
					server(smtp, greenMail.getSmtp().getPort());
					testConnection(smtp);
					next(smtp);
				});
				next(pop3);
			});
			next(page);
		});
		menu.getTwentyFirstMenuItem().doClick();
		assertEquals(List.of(JOptionPane.WARNING_MESSAGE, JOptionPane.INFORMATION_MESSAGE), seen);
		assertEquals("owner@localhost", panel.getProject().getContactEmail());

		when(MailTemplatePanel.class, editor -> {
			Container dialog = SwingUtilities.getWindowAncestor(editor);
			// Buttons are found by their localised text, looked up by key.
			button(dialog, "mail.templates.new").doClick();
			editor.getSubjectField().setText("Links for <%contactName/%>");
			editor.getBodyPane().setText("Dear <%contactName/%>, yours <%ownerName/%>");
			// The preview's text area content becomes seen[2].
			when(JOptionPane.class, preview -> close(preview, find(preview, JTextArea.class).get(0).getText()));
			button(dialog, "mail.templates.preview").doClick();
			next(editor);
		});
		menu.getTwentySecondMenuItem().doClick();
		// The preview fills the tags for the first partner: contactName with the partner's contact
		// name and ownerName with the project's "Site Owner".
		assertTrue(seen.get(2).toString().contains("Subject: Links for Ann\n\nDear Ann, yours Site Owner"), seen.get(2).toString());

		// Every partner row is selected, so the send goes to all three.
		panel.getProjectTabController().getColumnsTabController().getCustomizableTable().selectAll();
		when(JOptionPane.class, choice -> {
			// The template is chosen as the input value before OK; the nested callback records the
			// summary that follows.
			choice.setInputValue(mail.getMailTemplatesList().get(0));
			when(JOptionPane.class, sent -> close(sent, sent.getMessage()));
			choice.setValue(JOptionPane.OK_OPTION);
		});
		menu.getTwentyThirdMenuItem().doClick();
		// Two messages were delivered and one was refused with its reason; all sent messages are
		// in the sent folder and none stay in the outbox.
		assertEquals("2 message(s) sent.\nNot sent, the address cannot be used: gamma at example", seen.get(3));
		assertEquals(2, mail.getSentFolder().getMessages().size());
		assertTrue(mail.getOutboxFolder().getMessages().isEmpty());
	}

	private void mailbox() {
		// Puts one message into the owner's POP3 mailbox for the fetch button to collect.
		GreenMailUtil.sendTextEmail("owner@localhost", "ann@localhost", "Hello", "Text", greenMail.getSmtp().getServerSetup());
		when(MailFolderView.class, box -> {
			box.fetchButton.doClick();
			assertEquals(1, mail.getInboxFolder().getMessages().getUnreadMessageCount());
			box.getMessagesTable().setRowSelectionInterval(0, 0);
			assertEquals("Text", box.bodyArea.getText().trim());
			// Selecting the row shows its body and marks it read, so the unread count drops from 1
			// to 0.
			assertEquals(0, mail.getInboxFolder().getMessages().getUnreadMessageCount());
			box.deleteButton.doClick();
			assertEquals(0, box.getMessagesTable().getRowCount());
			box.closeButton.doClick();
		});
		menu.getTwentyFourthMenuItem().doClick();
		assertTrue(mail.getInboxFolder().getMessages().isEmpty());
		// Deleting moves the message from the inbox to trash.
		assertEquals(1, mail.getTrashFolder().getMessages().size());

		// Switching the mail module off disables the mailbox item, and switching it on again
		// enables it.
		menu.getMailModuleMenuItem().doClick();
		assertFalse(menu.getTwentyFourthMenuItem().isEnabled());
		menu.getMailModuleMenuItem().doClick();
		assertTrue(menu.getTwentyFourthMenuItem().isEnabled());
		assertTrue(application.getProjectsTab().saveProject());
		assertTrue(application.getProjectsTab().closeProject());
		application.getMainFrame().dispose();
	}

	private static void server(MailServerPanel panel, int port) {
		panel.getHostField().setText("127.0.0.1");
		panel.getPortField().setText(String.valueOf(port));
	}

	private void testConnection(SendMailSettingsPanel smtp) {
		when(JOptionPane.class, result -> close(result, result.getMessageType()));
		smtp.getTestButton().doClick();
	}

	private void close(JOptionPane pane, Object shown) {
		seen.add(shown);
		pane.setValue(JOptionPane.OK_OPTION);
	}

	private static void next(Component page) {
		// The page's root pane default button advances the dialog.
		SwingUtilities.getRootPane(page).getDefaultButton().doClick();
	}

	private static AbstractButton button(Container dialog, String key) {
		return find(dialog, AbstractButton.class).stream().filter(b -> LinkExchangeTexts.get(key).equals(b.getText())).findFirst().get();
	}

	/** Acts, once it shows, on a component of the type in the newest modal dialog. */
	private static <T> void when(Class<T> type, Consumer<T> action) {
		// Walks windows newest first and stops at the first showing modal dialog. If that dialog
		// lacks the component, break skips older dialogs and the check is queued again until it
		// appears.
		SwingUtilities.invokeLater(() -> {
			Window[] windows = Window.getWindows();
			for (int i = windows.length - 1; i >= 0; i--) {
				if (windows[i] instanceof JDialog && windows[i].isShowing() && ((JDialog) windows[i]).isModal()) {
					List<T> found = find((Container) windows[i], type);
					if (!found.isEmpty()) {
						action.accept(found.get(0));
						return;
					}
					break;
				}
			}
			when(type, action);
		});
	}

	/**
	 * Depth first over nested containers, collecting only showing components, so hidden pages are
	 * not searched by their fields.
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
