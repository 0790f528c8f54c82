/*
 * Exercises the project's mail data against an in-process GreenMail server that runs SMTP and POP3
 * on ports it picks itself. Before each test the project's send settings are pointed at the SMTP
 * port, and its receive settings at the POP3 port with the owner account; the server is stopped
 * after each test. The tests cover the SMTP connection check, sending the outbox to two partners,
 * and the life of a fetched message: unread, read, saved and reloaded, and deleted. A message is
 * removed from the server only once the trash deletion setting is on.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailFolder;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.data.ProtocolSettings;
import com.calnobex.commons.io.email.util.MailUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import static org.junit.jupiter.api.Assertions.*;

class MailTest {
	/**
	 * The ports are only known after start, so the tests read them back from greenMail instead of
	 * using fixed numbers.
	 */
	private final GreenMail greenMail = new GreenMail(ServerSetup.dynamicPort(ServerSetupTest.SMTP_POP3));
	private final LinkAssistantProject project = new LinkAssistantProject();
	/**
	 * JUnit makes a new test instance for each test by default, so each test gets a fresh project
	 * and mail data.
	 */
	private final Mail mail = project.getMailData();

	@TempDir
	File dir;

	@BeforeEach
	void start() {
		greenMail.start();
		// The account must exist before receive logs in over POP3; mail sent to owner@localhost
		// lands in its mailbox.
		greenMail.setUser("owner@localhost", "owner", "secret");
		project.setContactName("Site Owner");
		project.setContactEmail("owner@localhost");
		// Runs after start, so the ports passed here are the ones the server is actually bound to.
		setServer(mail.getMailBoxSettings().getSendProtocolSettings(), greenMail.getSmtp().getPort());
		setServer(mail.getMailBoxSettings().getReceiveProtocolSettings(), greenMail.getPop3().getPort());
		mail.getMailBoxSettings().getReceiveProtocolSettings().setUsername("owner");
		mail.getMailBoxSettings().getReceiveProtocolSettings().setPassword("secret");
	}

	private static void setServer(ProtocolSettings settings, int port) {
		settings.set(ProtocolSettings.PROPERTY_HOST, "127.0.0.1");
		settings.set(ProtocolSettings.PROPERTY_PORT, port);
	}

	@AfterEach
	void stop() {
		greenMail.stop();
	}

	@Test
	void smtpTestFailsOnWrongPortAndPassesOnRightOne() throws Exception {
		// The sender address is built from the contact name and email set in start.
		String from = MailAddressUtil.getProjectAddress(project);
		MailUtil.testSMTPConnection(mail.getMailBoxSettings().getSendProtocolSettings(), mail.getMailBoxSettings().getReceiveProtocolSettings(), from);
		// Points the SMTP settings at the POP3 port, so the SMTP handshake fails there and the
		// check throws MessagingException.
		setServer(mail.getMailBoxSettings().getSendProtocolSettings(), greenMail.getPop3().getPort());
		assertThrows(MessagingException.class, () -> MailUtil.testSMTPConnection(mail.getMailBoxSettings().getSendProtocolSettings(),
				mail.getMailBoxSettings().getReceiveProtocolSettings(), from));
	}

	@Test
	void mailToTwoPartnersArrivesAtBothAddresses() throws Exception {
		// Adds one partner per name, each with a message from the project to that partner queued
		// in the outbox.
		for (String name : new String[] {"Ann", "Bob"}) {
			Partner partner = project.getPartners().createAndAddPartner();
			partner.setContactName(name);
			partner.setEmail(name.toLowerCase() + "@localhost");
			mail.getOutboxFolder().getMessages().add(mail.createMessage(MailAddressUtil.getProjectAddress(project),
					MailAddressUtil.getPartnerAddress(partner), "Links", "Dear " + name));
		}
		// The predicate accepts every message, so both queued messages are sent.
		mail.sendOutbox(message -> true);

		// Waits up to 5000 ms for two messages to arrive.
		assertTrue(greenMail.waitForIncomingEmail(5000, 2));
		Set<String> got = new TreeSet<>();
		for (MimeMessage message : greenMail.getReceivedMessages()) {
			// Each entry pairs the To header with the body, for example "Ann <ann@localhost>: Dear
			// Ann". The TreeSet makes the comparison independent of arrival order.
			got.add(message.getHeader("To", null) + ": " + GreenMailUtil.getBody(message));
		}
		assertEquals(Set.of("Ann <ann@localhost>: Dear Ann", "Bob <bob@localhost>: Dear Bob"), got);
		// Sending moves the messages out of the outbox and into the sent folder.
		assertTrue(mail.getOutboxFolder().getMessages().isEmpty());
		assertEquals(2, mail.getSentFolder().getMessages().size());
	}

	@Test
	void fetchedMessageIsUnreadUntilReadAndDeletingRemovesIt() throws Exception {
		// Delivers a message straight to the owner's mailbox, so receive has exactly one message
		// to fetch.
		GreenMailUtil.sendTextEmail("owner@localhost", "ann@localhost", "Hello", "Text", greenMail.getSmtp().getServerSetup());
		mail.receive();
		MailFolder inbox = mail.getInboxFolder();
		assertEquals(1, inbox.getMessages().getUnreadMessageCount());
		MailMessage message = inbox.getMessages().get(0);
		assertEquals("Hello", message.getSubject());

		// Saves and reloads the project to check that the fetched message body is stored with it.
		File file = new File(dir, "mail.lnk");
		project.getDatabase().save(file);
		Mail loaded = LinkAssistantProject.getLinkAssistantProject(new Database(new IdentityClassMapper(), file)).getMailData();
		assertEquals("Text", loaded.getInboxFolder().getMessages().get(0).getMessage().getContent().toString().trim());

		message.setReadByClient(true);
		assertEquals(0, inbox.getMessages().getUnreadMessageCount());
		// Deleting from the inbox empties it, but the server still holds the message and the next
		// receive does not fetch it again.
		mail.deleteMessage(inbox, message);
		mail.receive();
		assertTrue(inbox.getMessages().isEmpty());
		assertEquals(1, greenMail.getReceivedMessages().length);

		// With this setting on, deleting the message from the trash has removed it from the server
		// by the time the next receive has run.
		mail.getMailBoxSettings().setDeleteFromServerWhenRemoveFromTrash(true);
		mail.deleteMessage(mail.getTrashFolder(), message);
		mail.receive();
		assertTrue(mail.getTrashFolder().getMessages().isEmpty());
		assertEquals(0, greenMail.getReceivedMessages().length);
	}
}
