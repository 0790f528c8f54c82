/*
 * Swing panel for viewing and editing one e-mail: sender, recipient and subject text fields sit
 * above a syntax-highlighting body pane. It has two modes. showMessage fills every field from a
 * MailMessage. loadTemplate and saveTemplate move only the subject and body to and from a
 * MailTemplate, while sender and recipient get fixed tag text. Label keys, the body font name, a
 * placeholder recipient and a UIManager colour key all come from a static array built by two xor
 * helpers.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.gui.SyntaxPane;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.util.LocalizedStringKey;
import com.jgoodies.uif_lite.panel.SimpleInternalFrame;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;

import javax.mail.MessagingException;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * The getters return the live components, so callers can read them or attach listeners directly.
 */
public class MailTemplatePanel extends LocalizedPanel {

	private JTextField subjectField;
	private JTextField recipientField;
	private JTextField senderField;
	private SyntaxPane bodyPane;

	/**
	 * Built once at class load from the owner-name tag's start form, a decoded string, then the
	 * owner-email tag's start form; loadTemplate shows it, and saveTemplate never stores it.
	 */
	private static final String defaultSenderText = new StringBuffer().append(new OwnerNameTag().getStartRepresentation()).append(decryptString(toXorChars(""))).append(new OwnerEmailTag().getStartRepresentation()).append("").toString();
	private static final String defaultRecipientText = new StringBuffer().append(new ContactNameTag().getStartRepresentation()).append(decryptString(toXorChars(""))).append(new ContactEmailTag().getStartRepresentation()).append("").toString();

	public JTextField getSubjectField() {
		return subjectField;
	}

	public JTextField getRecipientField() {
		return recipientField;
	}

	public JTextField getSenderField() {
		return senderField;
	}

	public SyntaxPane getBodyPane() {
		return bodyPane;
	}

	/**
	 * Builds a two-column grid: labels in column 0 are right-aligned with 10-pixel side gaps, and
	 * fields in column 1 take all spare width (weightx 1).
	 */
	public MailTemplatePanel(Controller controller) {
		
		setLayout(new GridBagLayout());
		
		add(new LocalizedLabel(new LocalizedStringKey(encodedStrings[1])), 
				new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.EAST,
			    GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
		
		senderField = new JTextField();
		add(senderField, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
		add(new LocalizedLabel(new LocalizedStringKey(encodedStrings[3])), 
				new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.EAST,
			    GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
		
		recipientField = new JTextField();
		add(recipientField, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));		

		add(new LocalizedLabel(new LocalizedStringKey(encodedStrings[0])), 
				new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.EAST,
			    GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));

		subjectField = new JTextField();
		add(subjectField, new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));		
		
		bodyPane = new SyntaxPane(controller, SyntaxPane.getMailPanePatterns());
		bodyPane.setFont(new Font(encodedStrings[2], Font.PLAIN, 12));
		
		JScrollPane scpane = new JScrollPane(bodyPane);
		// Row 5 leaves rows 3 and 4 empty, which GridBagLayout collapses, so the scroll pane sits
		// right under the subject row, spans both columns and takes all spare height.
		add(scpane, new GridBagConstraints(0, 5, 2, 1, 1, 1, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		setBorder(EMPTY_PANEL_BORDER);
		scpane.setBorder(new SimpleInternalFrame.ShadowBorder());
	}

	/**
	 * A null message empties every field instead of throwing.
	 */
	public void showMessage(MailMessage message, boolean isOurSite) {
		if (message == null) {
			clearFields();
			return;
		}

		subjectField.setText(message.getSubject());
		
		senderField.setText(message.getFrom());

		String recipient = message.getTo();
		// Only for our own site is an empty recipient flagged: the placeholder text is shown in
		// red, and otherwise the normal colour is restored.
		if (isOurSite) {
			boolean hasRecipient = !StringUtil.isEmpty(recipient);
			if (!hasRecipient) {
				recipient = encodedStrings[4];
			}

			recipientField.setForeground(hasRecipient ? UIManager.getColor(encodedStrings[5]) : Color.RED);
		} else {
			recipientField.setForeground(UIManager.getColor(encodedStrings[5]));
		}

		recipientField.setText(recipient);

		try {
			// The JavaMail content object is shown through toString; on an IO or messaging failure
			// only the body is cleared, and the fields already set remain.
			bodyPane.setText(message.getMessage().getContent().toString());
		} catch (IOException e) {
			getBodyPane().setText(null);
		} catch (MessagingException e) {
			getBodyPane().setText(null);
		}
	}

	/**
	 * The template must not be null; sender and recipient are reset to the tag defaults rather
	 * than read from it.
	 */
	public void loadTemplate(MailTemplate template) {
		subjectField.setText(template.getSubject());
		bodyPane.setText(template.getBody());
		recipientField.setText(defaultRecipientText);
		senderField.setText(defaultSenderText);
	}
	
	/**
	 * Only subject and body are written back, so edits to sender or recipient are dropped.
	 */
	public void saveTemplate(MailTemplate template) {
		template.setSubject(subjectField.getText());
		template.setBody(bodyPane.getText());
	}

	public void clearFields() {
		subjectField.setText("");
		bodyPane.setText("");
		recipientField.setText("");
		senderField.setText("");
	}
	
	/**
	 * Entries are looked up by index in the constructor and showMessage, and entry 5 is the colour
	 * key used twice.
	 */
	private static final String[] encodedStrings = { decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")), decryptString(toXorChars("")) };
	
	// First decoding step: a single-character string has its character masked separately
	private static final char[] toXorChars(String data) {
		// The array from toCharArray is new, so it can be changed in place. A one-character input
		// is xored with 0x59 here and then with key 11 in decryptString, a net xor of 0x52.
		char[] xc = data.toCharArray();
		if (xc.length == 1) {
			xc[0] = (char) (xc[0] ^ 0x59);
		}
		return xc;
	}
	
	// Second decoding step: every character is xored with a five-value repeating key
	private static final String decryptString(char[] xc) {
		for (int i = 0; i < xc.length; i++) {
			int key;
			// The key depends on the position modulo 5, so index 7 gives 7 % 5 = 2 and key 119.
			// Applying the same xor twice restores the input.
			switch (i % 5) {
				case 0:
					key = 11;
					break;
				case 1:
					key = 20;
					break;
				case 2:
					key = 119;
					break;
				case 3:
					key = 116;
					break;
				default:
					key = 89;
					break;
			}
			xc[i] = (char) (xc[i] ^ key);
		}
		// Interning makes equal decoded values share one String instance.
		return new String(xc).intern();
	}
}
