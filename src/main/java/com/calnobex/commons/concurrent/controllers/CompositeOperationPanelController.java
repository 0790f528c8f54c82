package com.calnobex.commons.concurrent.controllers;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.concurrent.views.CompositeOperationPanelView;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Runs the operation that its subclass makes off the event thread and shows its progress, log and status
 * while it runs; stop() cancels it.
 */
public abstract class CompositeOperationPanelController extends PanelController {
	private CompositeOperationPanelView view;
	private Operation operation;

	protected abstract CompositeOperationPanelView createCompositeOperationPanelView();

	protected abstract Operation createRootOperation();

	protected abstract void showStatus();

	/** Called on the event thread when the operation has ended; true lets done run. */
	protected abstract boolean cleanup(Operation operation, boolean canceled);

	@Override
	protected LocalizedPanel createView() {
		view = createCompositeOperationPanelView();
		return view;
	}

	/** Starts the operation; done runs on the event thread when it has ended. */
	public void start(Runnable done) {
		Operation root = createRootOperation();
		// Kept for stop(). A new start replaces it, so stop cancels only the latest operation.
		operation = root;
		// A Swing Timer fires on the event thread, refreshing the view every 250 ms while the
		// operation runs.
		Timer timer = new Timer(250, e -> update(root));
		new Thread(() -> {
			try {
				root.run();
			} catch (InterruptedException e) {
				// canceled
			}
			// The end is handed to the event thread: stop the timer, update once more so the final
			// progress shows, report any error, then run cleanup.
			SwingUtilities.invokeLater(() -> {
				timer.stop();
				update(root);
				if (root.getError() != null) {
					handleException(root.getError());
				}
				if (cleanup(root, root.isCanceled())) {
					done.run();
				}
			});
		}).start();
		timer.start();
	}

	public void stop() {
		if (operation != null) {
			operation.cancel();
		}
	}

	private void update(Operation root) {
		// Called only on the event thread, from the timer or from the end task.
		view.getProgressBar().setValue(root.getProgress());
		view.getLogArea().setText(root.getLog());
		showStatus();
	}
}
