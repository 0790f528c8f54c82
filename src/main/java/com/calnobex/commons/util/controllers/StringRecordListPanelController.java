package com.calnobex.commons.util.controllers;

import com.calnobex.commons.controllers.PanelController;

/** A panel editing a list of strings. */
public abstract class StringRecordListPanelController extends PanelController {
	/** The form a string of the list is shown in. */
	public abstract static class StringFormater {
		/**
		 * Returns the text shown for one string of the list.
		 */
		protected abstract String format(String value);
	}
}
