/*
 * Wraps valueChanged so that any Throwable from the subclass's valueChangedProofed is printed and
 * shown in an error dialog, parented to the event's source when that is a component.
 */
package com.calnobex.commons.gui.errorproof.listeners;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import java.awt.Component;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** A list selection listener whose errors are shown to the user. */
public abstract class ErrorProofListSelectionListener implements ListSelectionListener {
	@Override
	public final void valueChanged(ListSelectionEvent e) {
		try {
			valueChangedProofed(e);
		} catch (Throwable t) {
			// When the listener is on a selection model, the source is the model rather than a
			// component, so the dialog has no parent.
			ErrorProofUtil.handleException(e.getSource() instanceof Component ? (Component) e.getSource() : null, t);
		}
	}

	public abstract void valueChangedProofed(ListSelectionEvent e) throws Exception;
}
