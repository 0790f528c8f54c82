package com.calnobex.commons.concurrent.util;

import com.calnobex.commons.concurrent.util.operations.Operation;

/**
 * An operation whose progress is not known in advance.
 */
public class IndeterminateOperation extends Operation {
	public IndeterminateOperation() {
		// Made with no name, so the name is null.
		this(null);
	}

	public IndeterminateOperation(String name) {
		super(name);
	}
}
