package com.calnobex.commons.concurrent.controllers;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.util.CommonsStringKey;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Runs one operation off the event thread and waits for it; if it takes more than a moment, a dialog with a running
 * bar shows meanwhile (Stop or closing it cancels the operation). The caller reads the operation's outcome.
 */
public class SingleOperationDialogController extends ModalDialogController {
	private Operation operation;
	private Thread thread;

	@Override
	protected void viewCreated(LocalizedDialog dialog) {
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		JButton stop = new JButton(CommonsStringKey.getCommonsStringKey("operation.stop").getString());
		// Stop takes the same path as closing the window: cancel, interrupt, then close.
		stop.addActionListener(e -> windowClosing(null));
		dialog.add(bar);
		dialog.add(stop, BorderLayout.SOUTH);
		dialog.setSize(300, 100);
	}

	@Override
	protected void windowClosing(WindowEvent e) {
		// Both are needed: cancel marks the operation, and interrupt wakes a thread that is
		// blocked waiting.
		operation.cancel();
		thread.interrupt();
		super.windowClosing(e);
	}

	public int show(Operation operation) {
		// The operation and thread are set before any dialog can appear, so windowClosing finds
		// both.
		this.operation = operation;
		getWindowView().setTitle(operation.getName());
		thread = new Thread(() -> {
			try {
				operation.run();
			} catch (InterruptedException e) {
				// canceled
			} finally {
				SwingUtilities.invokeLater(() -> close(true));
			}
		});
		thread.start();
		try {
			// Waits up to 300 ms. An operation finished by then shows no dialog and counts as OK.
			thread.join(300);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return thread.isAlive() ? show() : JOptionPane.OK_OPTION;
	}
}
