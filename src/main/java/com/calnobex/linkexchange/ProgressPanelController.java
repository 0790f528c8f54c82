/*
 * Panel holding one 0–100 bar that paints its value as text; cancel closes the enclosing window
 * with false.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;

import javax.swing.JProgressBar;

/** How far a job has come, in percent; cancelling closes its dialog. */
public class ProgressPanelController extends PanelController {
	private final JProgressBar bar = new JProgressBar(0, 100);

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel(new BorderLayout());
		bar.setStringPainted(true);
		view.add(bar);
		return view;
	}

	/**
	 * The bar's model clamps values outside 0–100, so 120 shows as 100%.
	 */
	public void setValue(int value) {
		bar.setValue(value);
	}

	public void cancel() {
		getWindowController().close(false);
	}
}
