package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringKey;

/** An error message: the text of the key, then the items it is about, a line each. */
class ErrorDialogAction {
	final ErrorDialogRunnable runnable;
	final StringKey message;

	ErrorDialogAction(ErrorDialogRunnable runnable, StringKey message) {
		this.runnable = runnable;
		this.message = message;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(message.getString());
		for (Object item : runnable.list) {
			text.append('\n').append(item);
		}
		// Trimming removes whitespace at both ends, including the newline before the first item
		// when the key text is blank.
		return text.toString().trim();
	}
}
