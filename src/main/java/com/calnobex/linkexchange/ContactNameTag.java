package com.calnobex.linkexchange;

/** The contact name of the partner the mail goes to. */
public class ContactNameTag extends MailMacroTag {
	public ContactNameTag() {
		// Fills the contactName macro with the partner's contact name; the project is not used.
		super("contactName", (project, partner) -> partner.getContactName());
	}
}
