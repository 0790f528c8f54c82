package com.calnobex.linkexchange;

/** The project's contact address: the sender's address. */
public class BodyMacros extends MailMacroTag {
	public BodyMacros() {
		super("ownerEmail", (project, partner) -> project.getContactEmail());
	}
}
