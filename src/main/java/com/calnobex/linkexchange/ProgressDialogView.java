/*
 * Dialog window owned by the given window, with resizing turned off.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.views.DialogView;

import java.awt.Window;

public class ProgressDialogView extends DialogView {
	public ProgressDialogView(Window owner) {
		super(owner);
		setResizable(false);
	}
}
