package com.calnobex.commons.gui.locale;

import com.calnobex.commons.util.StringKey;

/** A button of a tool bar: it takes no focus. */
public class LocalizedToolBarButton extends LocalizedButton {
	public LocalizedToolBarButton(StringKey key) {
		super(key);
		// A click leaves the focus where it was, such as in a field being edited.
		setFocusable(false);
	}
}
