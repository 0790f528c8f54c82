package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.views.DialogView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/** A controller shown in a modal dialog; show() waits until the dialog is closed. */
public abstract class ModalDialogController extends PresentationController {
	private final StringKey titleKey;
	private int result;
	private PanelController content;

	protected ModalDialogController() {
		// With no key the dialog's title is empty.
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
		// Owned by the parent's window; with no parent it has no owner.
		DialogView dialog = createView(getParentController() == null ? null : getParentController().getOwnerWindow());
		dialog.setTitle(titleKey == null ? "" : titleKey.getString());
		dialog.setModal(true);
		// The window's close button goes through windowClosing(), which closes as canceled unless
		// a subclass overrides it.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				ModalDialogController.this.windowClosing(e);
			}
		});
		// Hook for subclasses, called before initController().
		viewCreated(dialog);
		return dialog;
	}

	/** Makes the controller of the panel the dialog shows. */
	protected <C extends PanelController> C setContentPane(Class<C> type) {
		C controller = createSubController(type, new LayoutWorker() {
			@Override
			public void add(Container parent, Container child) {
				// Goes into getContentContainer(), not into this controller's view, which is a
				// window.
				getContentContainer().add(child);
			}
		});
		content = controller;
		return controller;
	}

	protected Container getContentContainer() {
		return getWindowView().getContentPane();
	}

	/** Titles the dialog with the text of the key. */
	public void setStringKey(StringKey titleKey) {
		getWindowView().setTitle(titleKey == null ? "" : titleKey.getString());
	}

	public PanelController getContentController() {
		return content;
	}

	public DialogView getWindowView() {
		return (DialogView) getViewComponent();
	}

	/** Shows the dialog; JOptionPane.OK_OPTION (0) if it was closed by approving it, else CANCEL_OPTION. */
	public int show() {
		// Reset before showing, so any close but close(true) reports CANCEL_OPTION.
		result = JOptionPane.CANCEL_OPTION;
		getWindowView().setLocationRelativeTo(getWindowView().getOwner());
		// Blocks here until close() hides the modal dialog, so result is set by then.
		getWindowView().setVisible(true);
		return result;
	}

	public void close(boolean approved) {
		result = approved ? JOptionPane.OK_OPTION : JOptionPane.CANCEL_OPTION;
		getWindowView().setVisible(false);
		getWindowView().dispose();
	}

	/** Takes what the panel holds into the data; false, after telling the user why, if it is not properly filled. */
	protected boolean apply(PanelController panel) {
		// When the data are refused, the dialog stays open and the refused component, if any,
		// takes focus.
		try {
			panel.applyData();
			return true;
		} catch (NotProperlyFilledFieldException e) {
			JOptionPane.showMessageDialog(getWindowView(), e.getMessage(), "", JOptionPane.WARNING_MESSAGE);
			if (e.getComponent() != null) {
				e.getComponent().requestFocusInWindow();
			}
			return false;
		}
	}
}
