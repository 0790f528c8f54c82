package com.calnobex.commons.controllers;

import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.views.DialogView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/** A dialog with a content panel above OK and Cancel; OK takes what the content panel holds and closes. */
public class OkCancelDialogController extends ModalDialogController {
	private final JPanel contentPanel = new JPanel(new BorderLayout());
	JButton cancelButton;

	public OkCancelDialogController(StringKey titleKey) {
		super(titleKey);
	}

	/** The owner (null: the window of the parent controller) and modality are those every dialog here has. */
	public OkCancelDialogController(Window owner, StringKey titleKey, boolean modal) {
		this(titleKey);
	}

	/** The dialog's owner is always its parent's window and it is always modal; the last flag is not known. */
	public OkCancelDialogController(Component owner, StringKey titleKey, boolean modal, boolean flag) {
		this(titleKey);
	}

	@Override
	protected DialogView createView(Window parent) {
		// Called during init, after construction, so contentPanel already exists.
		DialogView dialog = super.createView(parent);
		JButton okButton = new JButton(CommonsStringKey.getCommonsStringKey("dialog.ok").getString());
		// Kept in a field so that OkDialogController can hide it.
		cancelButton = new JButton(CommonsStringKey.getCommonsStringKey("wizard.cancel").getString());
		okButton.addActionListener(e -> ok());
		cancelButton.addActionListener(e -> close(false));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		// setContentPane() adds into contentPanel through getContentContainer(), so the content
		// stays above the buttons.
		dialog.add(contentPanel, BorderLayout.CENTER);
		dialog.add(buttons, BorderLayout.SOUTH);
		// Enter in the dialog presses OK.
		dialog.getRootPane().setDefaultButton(okButton);
		return dialog;
	}

	public JPanel getContentPanel() {
		return contentPanel;
	}

	@Override
	protected Container getContentContainer() {
		return contentPanel;
	}

	protected void ok() {
		// With no content controller OK just closes; otherwise it closes only when apply() accepts
		// the data.
		if (getContentController() == null || apply(getContentController())) {
			close(true);
		}
	}

	@Override
	public int show() {
		// A width of 0 means the dialog was never sized, so it packs once and keeps any size
		// already set.
		if (getWindowView().getWidth() == 0) {
			getWindowView().pack();
		}
		return super.show();
	}
}
