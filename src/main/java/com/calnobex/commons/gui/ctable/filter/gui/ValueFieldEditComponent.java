package com.calnobex.commons.gui.ctable.filter.gui;

import com.calnobex.commons.gui.locale.LocalizedPanel;

/** Edits a value of a field. */
public abstract class ValueFieldEditComponent extends LocalizedPanel {
	/** The value entered; an exception tells why there is none. */
	public abstract Object getValue() throws Exception;

	/**
	 * Shows the value in the editor; getValue reads back what the user entered.
	 */
	public abstract void setValue(Object value);
}
