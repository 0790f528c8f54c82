// Stand-in for com.jniwrapper.jxbrowser.event.ProgressEvent (JxBrowser 1.x): bytes of the page read so far, of how many (-1: unknown).
package com.jniwrapper.jxbrowser.event;

public class ProgressEvent {
	private final int currentProgress;
	private final int maximumProgress;

	public ProgressEvent(int currentProgress, int maximumProgress) {
		this.currentProgress = currentProgress;
		this.maximumProgress = maximumProgress;
	}

	public int getCurrentProgress() {
		return currentProgress;
	}

	public int getMaximumProgress() {
		return maximumProgress;
	}
}
