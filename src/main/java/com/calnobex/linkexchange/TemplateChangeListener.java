/*
 * Watches one field of a record and, on each change, bolds the menu item whose template is the
 * field's new value and unbolds all the others.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.FieldModifiedListener;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.util.UiUtil;

import java.awt.Component;
import java.util.Map;

/** Shows the item of the project's new default template in bold, the others not. */
class TemplateChangeListener extends FieldModifiedListener {
	private final TemplateMenu menu;

	TemplateChangeListener(TemplateMenu menu, Field field) {
		super(field);
		this.menu = menu;
	}

	@Override
	protected void fieldModified(RecordModifiedEvent event) {
		for (Object entry : TemplateMenu.getItemsByTemplate(menu).entrySet()) {
			Map.Entry<?, ?> item = (Map.Entry<?, ?>) entry;
			// The match is by identity: only a key that is the very object the event carries is
			// bolded, not an equal one, and a null value unbolds every item.
			UiUtil.setBold((Component) item.getValue(), item.getKey() == event.getValue());
		}
	}
}
