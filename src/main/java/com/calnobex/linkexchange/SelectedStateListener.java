/*
 * Keeps the mail module menu item's selected state in step with the mail module settings: whenever
 * one of the watched fields is modified, the item is set to the settings' enabled flag.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.FieldModifiedListener;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.field.Field;

class SelectedStateListener extends FieldModifiedListener {
	final LinkExchangeMenuBarView owner;
	final MailModuleSettings model;
	final LinkExchangeMenuBarController controller;

	SelectedStateListener(LinkExchangeMenuBarController controller, Field[] fields, LinkExchangeMenuBarView owner, MailModuleSettings model) {
		super(fields);
		this.controller = controller;
		this.owner = owner;
		this.model = model;
	}

	protected void fieldModified(RecordModifiedEvent event) {
		// Reads the model rather than the event, so the item shows the current enabled value
		// whichever watched field changed.
		this.owner.getMailModuleMenuItem().setSelected(this.model.isEnabled());
	}
}
