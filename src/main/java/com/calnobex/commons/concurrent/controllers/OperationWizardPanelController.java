package com.calnobex.commons.concurrent.controllers;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.linkexchange.data.ImportProvider;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A wizard page that shows the log and error of what its wizard prepared; made with runOnShow, it first runs it if it has not run. */
public abstract class OperationWizardPanelController<V extends LocalizedPanel> extends WizardPanelController {
	private final Class<V> viewClass;
	private final boolean runOnShow;
	private final JTextArea logArea = new JTextArea(12, 40);

	/** A page that shows what has run; it runs nothing itself. */
	protected OperationWizardPanelController(Class<V> viewClass) {
		this(viewClass, false);
	}

	protected OperationWizardPanelController(Class<V> viewClass, boolean runOnShow) {
		this.viewClass = viewClass;
		this.runOnShow = runOnShow;
	}

	@Override
	protected LocalizedPanel createView() {
		V view;
		try {
			// The view class needs a no-argument constructor. Without one the page fails with
			// IllegalStateException.
			view = viewClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		view.setLayout(new BorderLayout());
		logArea.setEditable(false);
		view.add(new JScrollPane(logArea));
		return view;
	}

	@Override
	protected void refreshData() {
		Operation operation = getProvider(ImportProvider.class).getSettings();
		// Runs the operation only while it is unfinished. Once it reports finished, a later
		// showing only shows the log again.
		if (runOnShow && !operation.isFinished()) {
			IndeterminateOperationDialogController dialog = createDialog(IndeterminateOperationDialogController.class);
			dialog.setTask(operation);
			dialog.show();
		}
		// Any error is appended straight after the log with no separator. No error adds nothing.
		logArea.setText(operation.getLog() + (operation.getError() == null ? "" : operation.getError()));
	}
}
