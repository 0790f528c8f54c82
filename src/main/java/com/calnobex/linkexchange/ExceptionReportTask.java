/*
 * A Runnable that hands a stored IOException to the owning operation's controller handleException,
 * with the controller's owner window as the parent.
 */
package com.calnobex.linkexchange;

import java.io.IOException;

class ExceptionReportTask
	implements Runnable
{
	final IOException exception;
	final BackgroundTask owner;

	ExceptionReportTask(BackgroundTask owner, IOException exception)
	{
		this.owner = owner;
		this.exception = exception;
	}

	public void run() {
		this.owner.operation.controller.handleException(ProjectController.getOwnerWindow(this.owner.operation.controller), this.exception);
	}
}
