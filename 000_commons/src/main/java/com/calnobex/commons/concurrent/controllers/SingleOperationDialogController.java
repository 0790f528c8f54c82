package com.calnobex.commons.concurrent.controllers;

import com.calnobex.commons.concurrent.util.operations.Operation;

/** The running-bar dialog shown while one operation runs; it closes when the operation ends. */
public class SingleOperationDialogController extends IndeterminateOperationDialogController {
	public int show(Operation operation) {
		setTask(operation);
		return show();
	}
}
