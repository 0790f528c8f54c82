package com.calnobex.linkexchange;

/** The e-mail address of the partner the mail goes to. */
public class ContactEmailTag extends MailMacroTag {
	public ContactEmailTag() {
		// Fills the contactEmail macro with the partner's address; the project is not used.
		super("contactEmail", (project, partner) -> partner.getEmail());
	}
}
