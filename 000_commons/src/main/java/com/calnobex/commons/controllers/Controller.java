package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The base of the controllers: made by class, joined to its parent, then built (view, parts) and filled with data.
 */
public abstract class Controller {
	private Controller parentController;

	protected void initController() throws Exception {
	}

	protected void refreshData() throws Exception {
	}

	public void init(Controller parent) {
		parentController = parent;
		try {
			createPresentation();
			initController();
			refreshData();
		} catch (InitControllerException e) {
			throw e;
		} catch (Exception e) {
			throw new InitControllerException(e);
		}
	}

	void createPresentation() throws Exception {
	}

	public void refresh() {
		try {
			refreshData();
		} catch (Exception e) {
			handleException(e);
		}
	}

	public Controller getParentController() {
		return parentController;
	}

	public ApplicationController getApplicationController() {
		return ApplicationController.getInstance();
	}

	/** This controller or the nearest of its parents that is of the given type; null if none is. */
	public <T> T getProvider(Class<T> type) {
		for (Controller controller = this; controller != null; controller = controller.parentController) {
			if (type.isInstance(controller)) {
				return type.cast(controller);
			}
		}
		return null;
	}

	public static <C extends Controller> C newController(Class<C> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new InitControllerException(e);
		}
	}

	public <C extends Controller> C createSubController(Class<C> type) {
		C controller = newController(type);
		controller.init(this);
		return controller;
	}

	public <C extends Controller> C createDialog(Class<C> type) {
		return createSubController(type);
	}

	/** The window showing this controller. */
	public Window getOwnerWindow() {
		return parentController == null ? null : parentController.getOwnerWindow();
	}

	public void handleException(Throwable e) {
		ErrorProofUtil.handleException(getOwnerWindow(), e);
	}

	protected void requestFocus(JComponent component) {
		SwingUtilities.invokeLater(component::requestFocusInWindow);
	}
}
