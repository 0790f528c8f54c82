package com.calnobex.linkexchange;

/** The project's contact address: the sender's address. */
public class OwnerEmailTag extends MailMacroTag {
	public OwnerEmailTag() {
		// Uses only the project; the partner is ignored.
		super("ownerEmail", (project, partner) -> project.getContactEmail());
	}
}
