package com.calnobex.commons.concurrent.controllers;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/** A dialog with a running bar, shown while its task runs off the event thread; it closes when the task ends. */
public class IndeterminateOperationDialogController extends ModalDialogController {
	private Operation task;

	public void setTask(Operation task) {
		this.task = task;
	}

	@Override
	protected void viewCreated(LocalizedDialog dialog) {
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		dialog.add(bar);
		dialog.setSize(300, 70);
	}

	@Override
	public int show() {
		// The task is started before super.show so that it runs while the dialog is shown.
		new Thread(() -> {
			try {
				task.run();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} finally {
				// Runs whatever the outcome, an exception included, so the dialog is always closed
				// after the task.
				SwingUtilities.invokeLater(() -> close(true));
			}
		}).start();
		return super.show();
	}
}
