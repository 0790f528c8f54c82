package com.calnobex.commons.gui.errorproof.listeners;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A mouse listener whose errors on a click are shown to the user. */
public abstract class ErrorProofMouseAdapter extends MouseAdapter {
	/**
	 * Only clicks are guarded; other mouse methods a subclass overrides get no error dialog.
	 */
	@Override
	public final void mouseClicked(MouseEvent e) {
		try {
			mouseClickedProofed(e);
		} catch (Throwable t) {
			ErrorProofUtil.handleException(e.getComponent(), t);
		}
	}

	public abstract void mouseClickedProofed(MouseEvent e) throws Exception;
}
