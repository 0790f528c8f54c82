// Stand-in for com.jniwrapper.jxbrowser.event.LocationEvent (JxBrowser 1.x): the browser went to another page.
package com.jniwrapper.jxbrowser.event;

public class LocationEvent {
	private final String location;

	public LocationEvent(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}
}
