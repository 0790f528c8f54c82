package com.calnobex.linkexchange;

/** The project's contact name: the sender's name. */
public class OwnerNameTag extends MailMacroTag {
	public OwnerNameTag() {
		// Uses only the project; the partner is ignored.
		super("ownerName", (project, partner) -> project.getContactName());
	}
}
