/*
 * Calls PartnersCsvImportController.refreshPreview for its owner on every change event it
 * receives; the event itself is not read.
 */
package com.calnobex.linkexchange;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class RowsSpinnerChangeListener implements ChangeListener {
	private final PartnersCsvImportController owner;

	RowsSpinnerChangeListener(PartnersCsvImportController owner) {
		this.owner = owner;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		PartnersCsvImportController.refreshPreview(owner);
	}
}
