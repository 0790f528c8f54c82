/*
 * Adapts a status controller to ValueModel, reading and writing its current status through the
 * controller's static accessors; setValue casts, so a non-null non-Status value throws
 * ClassCastException.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.ValueModel;
import com.calnobex.linkexchange.data.Status;

/** The status a status controller holds. */
class StatusValueModel implements ValueModel {
	final StatusController owner;

	StatusValueModel(StatusController owner, StatusController access) {
		this.owner = owner;
	}

	public Object getValue() {
		return StatusController.getCurrentStatus(owner);
	}

	public void setValue(Object value) {
		StatusController.setCurrentStatus(owner, (Status) value);
	}
}
