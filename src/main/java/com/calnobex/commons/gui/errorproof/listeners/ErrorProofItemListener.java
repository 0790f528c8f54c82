/*
 * Wraps itemStateChanged so that any Throwable from the subclass's itemStateChangedProofed is
 * printed and shown in an error dialog, parented to the event's source when that is a component.
 */
package com.calnobex.commons.gui.errorproof.listeners;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** An item listener whose errors are shown to the user. */
public abstract class ErrorProofItemListener implements ItemListener {
	@Override
	public final void itemStateChanged(ItemEvent e) {
		try {
			itemStateChangedProofed(e);
		} catch (Throwable t) {
			ErrorProofUtil.handleException(e.getSource() instanceof Component ? (Component) e.getSource() : null, t);
		}
	}

	/**
	 * May throw checked exceptions, which the wrapper catches.
	 */
	public abstract void itemStateChangedProofed(ItemEvent e) throws Exception;
}
