// Stand-in for com.jniwrapper.jxbrowser.event.WebProgressListener (JxBrowser 1.x): told of a page load, on the event thread.
package com.jniwrapper.jxbrowser.event;

public interface WebProgressListener {
	void stateChange(StateEvent event);

	void progressChange(ProgressEvent event);

	void locationChange(LocationEvent event);

	void statusChange(StatusEvent event);

	void securityChange(SecurityEvent event);
}
