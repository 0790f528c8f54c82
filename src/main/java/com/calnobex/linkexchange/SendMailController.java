package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;
import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.concurrent.Callable;

/** Moves the project's mail (sending the outbox, fetching) under a running bar. */
public class SendMailController extends Controller {
	/** Sends every message of the outbox; false if it failed. */
	boolean sendOutbox() {
		// The project is looked up inside the work, so this runs off the event thread too.
		return run(() -> {
			getProvider(ProjectProvider.class).getProject().getMailData().sendOutbox(new AlwaysSendOutboxProvider(this));
			return null;
		});
	}

	/** Does the work off the event thread; false, once the user is told why, if it failed. */
	boolean run(Callable<?> work) {
		IndeterminateOperation operation = new IndeterminateOperation() {
			@Override
			protected void execute() throws Exception {
				work.call();
			}
		};
		// getError is read right after show, so show has to return only once the operation has
		// ended. A failure is reported once, through handleException.
		createDialog(SingleOperationDialogController.class).show(operation);
		if (operation.getError() != null) {
			handleException(operation.getError());
		}
		return operation.getError() == null;
	}
}
