/*
 * Any table change, whether a record is created, deleted, exchanged or modified, leads to a single
 * rebuildMenu call on the template menu, given this listener's controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.RecordCreatedEvent;
import com.calnobex.commons.data.RecordDeletedEvent;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.RecordsExchangedEvent;
import com.calnobex.commons.data.TableModifiedListener;
import com.calnobex.linkexchange.data.LinkAssistantProject;

/** Builds the template menu anew when the project's templates change; once, as the new menu listens anew. */
class TemplateListListener implements TableModifiedListener {
	private final TemplateMenu menu;
	private final ColumnsTabController controller;
	/**
	 * Set by the first event; every later event is ignored, so one listener triggers at most one
	 * rebuild.
	 */
	private boolean done;

	TemplateListListener(TemplateMenu menu, ColumnsTabController controller, LinkAssistantProject project) {
		this.menu = menu;
		this.controller = controller;
	}

	private void rebuild() {
		// The flag is set before rebuildMenu runs, so an event fired during the rebuild itself
		// does not start a second rebuild.
		if (!done) {
			done = true;
			menu.rebuildMenu(controller);
		}
	}

	public void recordCreated(RecordCreatedEvent event) {
		rebuild();
	}

	public void recordDeleted(RecordDeletedEvent event) {
		rebuild();
	}

	public void recordsExchanged(RecordsExchangedEvent event) {
		rebuild();
	}

	public void recordModified(RecordModifiedEvent event) {
		rebuild();
	}
}
