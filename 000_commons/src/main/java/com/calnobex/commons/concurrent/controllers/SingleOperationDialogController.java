package com.calnobex.commons.concurrent.controllers;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.util.CommonsStringKey;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/** Runs an operation off the event thread while a dialog shows its progress; Stop cancels it, the dialog closes when it ends. */
public class SingleOperationDialogController extends ModalDialogController {
	private final JProgressBar bar = new JProgressBar();
	private Operation operation;

	@Override
	protected void viewCreated(LocalizedDialog dialog) {
		JButton stop = new JButton(CommonsStringKey.getCommonsStringKey("operation.stop").getString());
		stop.addActionListener(e -> operation.cancel());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(stop);
		bar.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		dialog.add(bar);
		dialog.add(buttons, BorderLayout.SOUTH);
		dialog.setSize(400, 110);
	}

	@Override
	protected void windowClosing(WindowEvent e) {
		operation.cancel();
	}

	/** Runs the operation; 0 if it ended neither canceled nor failed. */
	public int show(Operation operation) {
		this.operation = operation;
		bar.setIndeterminate(true);
		operation.addPropertyChangeListener(e -> SwingUtilities.invokeLater(() -> {
			if ("finished".equals(e.getPropertyName())) {
				close(!operation.isCanceled() && operation.getError() == null);
			} else {
				bar.setIndeterminate(false);
				bar.setValue(operation.getProgress());
			}
		}));
		new Thread(() -> {
			try {
				operation.run();
			} catch (InterruptedException e) {
				// canceled
			}
		}).start();
		return show();
	}
}
