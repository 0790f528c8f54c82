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
	private PanelController content;

	public OkCancelDialogController(StringKey titleKey) {
		super(titleKey);
	}

	/** The dialog's owner is always its parent's window and it is always modal; the last flag is not known. */
	public OkCancelDialogController(Component owner, StringKey titleKey, boolean modal, boolean flag) {
		this(titleKey);
	}

	@Override
	protected DialogView createView(Window parent) {
		DialogView dialog = super.createView(parent);
		JButton okButton = new JButton(CommonsStringKey.getCommonsStringKey("dialog.ok").getString());
		JButton cancelButton = new JButton(CommonsStringKey.getCommonsStringKey("wizard.cancel").getString());
		okButton.addActionListener(e -> ok());
		cancelButton.addActionListener(e -> close(false));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		contentPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		dialog.add(contentPanel, BorderLayout.CENTER);
		dialog.add(buttons, BorderLayout.SOUTH);
		dialog.getRootPane().setDefaultButton(okButton);
		return dialog;
	}

	public JPanel getContentPanel() {
		return contentPanel;
	}

	/** Makes the controller of the content panel. */
	protected <C extends PanelController> C setContentPane(Class<C> type) {
		C controller = createSubController(type, new LayoutWorker() {
			@Override
			public void add(Container parent, Container child) {
				contentPanel.add(child);
			}
		});
		content = controller;
		return controller;
	}

	public PanelController getContentController() {
		return content;
	}

	protected void ok() {
		if (content == null || apply(content)) {
			close(true);
		}
	}

	@Override
	public int show() {
		if (getWindowView().getWidth() == 0) {
			getWindowView().pack();
		}
		return super.show();
	}
}
