package com.calnobex.linkexchange;

import com.calnobex.commons.data.datatransfer.TransferableData;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/** Pastes the clipboard: each URL in it (or in the files copied) becomes a partner. */
class TwelfthMenuItemListener extends LinkExchangeMenuItemListener {
	TwelfthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) throws Exception {
		ImportSettingsController wizard = new ImportSettingsController();
		// The clipboard is read at click time; getContents takes a null requestor.
		wizard.setTransferableData(new TransferableData(Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null)));
		// Goes through the import wizard path, so the current project is set before it shows.
		TenthMenuItemListener.show(owner, wizard);
	}
}
