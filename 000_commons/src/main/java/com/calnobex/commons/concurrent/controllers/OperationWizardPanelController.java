package com.calnobex.commons.concurrent.controllers;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.controllers.InitControllerException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;

import java.awt.BorderLayout;
import java.util.function.Supplier;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A wizard page that runs the operation its wizard supplies (the wizard is a Supplier of it) when the page is
 * shown, and shows the operation's log in a view of the given class. With goOn, the wizard goes on to the next page
 * by itself once the operation has succeeded.
 */
public abstract class OperationWizardPanelController<V extends LocalizedPanel> extends WizardPanelController {
	private final Class<V> viewClass;
	private final boolean goOn;
	private final JTextArea logArea = new JTextArea();

	protected OperationWizardPanelController(Class<V> viewClass) {
		this(viewClass, false);
	}

	protected OperationWizardPanelController(Class<V> viewClass, boolean goOn) {
		this.viewClass = viewClass;
		this.goOn = goOn;
	}

	@Override
	protected LocalizedPanel createView() {
		try {
			V view = viewClass.getDeclaredConstructor().newInstance();
			view.setLayout(new BorderLayout());
			logArea.setEditable(false);
			view.add(new JScrollPane(logArea));
			return view;
		} catch (ReflectiveOperationException e) {
			throw new InitControllerException(e);
		}
	}

	@Override
	protected void refreshData() throws Exception {
		Operation operation = (Operation) getProvider(Supplier.class).get();
		operation.run();
		logArea.setText(operation.getLog());
		if (operation.getError() != null) {
			handleException(operation.getError());
		} else if (goOn) {
			SwingUtilities.invokeLater(getWizardDialogController()::next);
		}
	}
}
