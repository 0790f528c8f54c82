package com.calnobex.linkexchange;

/** The project's contact name: the sender's name. */
public class SubjectMacros extends MailMacroTag {
	public SubjectMacros() {
		super("ownerName", (project, partner) -> project.getContactName());
	}
}
