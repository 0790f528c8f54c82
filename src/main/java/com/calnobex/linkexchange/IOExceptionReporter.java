/*
 * Carries an IOException from a ContactInfoCollectionOperation to that operation's controller,
 * passing the operation's error key along with it when run.
 */
package com.calnobex.linkexchange;

import java.io.IOException;

class IOExceptionReporter implements Runnable {
	
	final IOException exception;
	final ContactInfoCollectionOperation operation;

	IOExceptionReporter(ContactInfoCollectionOperation operation, IOException exception) {
		this.operation = operation;
		this.exception = exception;	    
	}

	public void run() {
		ContactInfoCollectionOperation.getController(operation).handleException(ContactInfoCollectionOperation.getErrorKey(operation), exception);	    
	}
}
