package com.calnobex.linkexchange;

/** A project reading run in the background; an error it meets is told to the reading's controller. */
class BackgroundTask {
	final ProjectReader operation;

	/**
	 * The reader is stored as given; null is not checked.
	 */
	BackgroundTask(ProjectReader operation) {
		this.operation = operation;
	}
}
