/*
 * Wraps actionPerformed so that any Throwable from the subclass's actionPerformedProofed is
 * printed and shown in an error dialog, parented to the event's source when that is a component.
 */
package com.calnobex.commons.gui.errorproof.listeners;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** An action listener whose errors are shown to the user. */
public abstract class ErrorProofActionListener implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		try {
			actionPerformedProofed(e);
		} catch (Throwable t) {
			ErrorProofUtil.handleException(e.getSource() instanceof Component ? (Component) e.getSource() : null, t);
		}
	}

	/**
	 * May throw checked exceptions, which the wrapper catches.
	 */
	public abstract void actionPerformedProofed(ActionEvent e) throws Exception;
}
