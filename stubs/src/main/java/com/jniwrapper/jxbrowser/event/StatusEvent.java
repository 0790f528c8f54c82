// Stand-in for com.jniwrapper.jxbrowser.event.StatusEvent (JxBrowser 1.x): the text for the status line.
package com.jniwrapper.jxbrowser.event;

public class StatusEvent {
	private final String message;

	public StatusEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
