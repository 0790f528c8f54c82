package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.views.DialogView;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

/** A controller shown in a modal dialog; show() waits until the dialog is closed. */
public abstract class ModalDialogController extends PresentationController {
	private final StringKey titleKey;
	private boolean approved;

	protected ModalDialogController() {
		this(null);
	}

	protected ModalDialogController(StringKey titleKey) {
		this.titleKey = titleKey;
	}

	protected DialogView createView(Window parent) {
		return new DialogView(parent);
	}

	protected void viewCreated(LocalizedDialog dialog) {
	}

	protected void windowClosing(WindowEvent e) {
		close(false);
	}

	@Override
	protected Component createPresentationView() {
		DialogView dialog = createView(getParentController() == null ? null : getParentController().getOwnerWindow());
		dialog.setTitle(titleKey == null ? "" : titleKey.getString());
		dialog.setModal(true);
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				ModalDialogController.this.windowClosing(e);
			}
		});
		viewCreated(dialog);
		return dialog;
	}

	public DialogView getDialog() {
		return (DialogView) getViewComponent();
	}

	/** Shows the dialog; true if it was closed by approving it. */
	public boolean show() {
		approved = false;
		getDialog().setLocationRelativeTo(getDialog().getOwner());
		getDialog().setVisible(true);
		return approved;
	}

	public void close(boolean approved) {
		this.approved = approved;
		getDialog().setVisible(false);
		getDialog().dispose();
	}
}
