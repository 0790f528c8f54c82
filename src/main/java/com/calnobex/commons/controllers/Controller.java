package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.util.StringKey;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The base of the controllers: made by class, joined to its parent, then built (view, parts) and filled with data.
 */
public abstract class Controller {
	private Controller parentController;
	/** The sub-controllers whose views were laid into this one's. */
	final List<Controller> subControllers = new ArrayList<>();

	protected void initController() throws Exception {
	}

	protected void refreshData() throws Exception {
	}

	/**
	 * The view is made first, initController() builds on it, the data are then loaded, and
	 * extensions are told last. Any failure comes out as a single InitControllerException.
	 */
	public void init(Controller parent) {
		// Set first so that building the view can already reach the parent's window.
		parentController = parent;
		try {
			createPresentation();
			initController();
			refreshData();
			for (ControllerExtension extension : getExtensions()) {
				extension.controllerInitialized(this);
			}
		} catch (InitControllerException e) {
			throw e;
		} catch (Exception e) {
			throw new InitControllerException(e);
		}
	}

	static List<ControllerExtension> getExtensions() {
		ApplicationController application = ApplicationController.getInstance();
		// Before an application controller exists, no extension is told.
		return application == null ? List.of() : application.extensions;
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

	/** Its data changed: shows it anew. */
	public void invalidateData() {
		refresh();
	}

	public Controller getParentController() {
		return parentController;
	}

	public ApplicationController getApplicationController() {
		return ApplicationController.getInstance();
	}

	/** This controller or the nearest of its parents that is of the given type; null if none is. */
	public <T> T getProvider(Class<T> type) {
		// Starts with this controller itself, then climbs the parents.
		for (Controller controller = this; controller != null; controller = controller.parentController) {
			if (type.isInstance(controller)) {
				return type.cast(controller);
			}
		}
		return null;
	}

	public static <C extends Controller> C newController(Class<C> type) {
		try {
			// Needs a no-argument constructor. Any reflective failure comes out as
			// InitControllerException.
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

	/** A sub-controller whose view the worker lays into this controller's view. */
	public <C extends PresentationController> C createSubController(Class<C> type, LayoutWorker worker) {
		C controller = createSubController(type);
		// When this controller's view is missing or not a Container, the worker gets null as the
		// parent, and the default LayoutWorker cannot take that.
		Component view = this instanceof PresentationController ? ((PresentationController) this).getViewComponent() : null;
		worker.add(view instanceof Container ? (Container) view : null, (Container) controller.getViewComponent());
		// Listed so applyData() reaches it; subs made by the one-argument form are not listed.
		subControllers.add(controller);
		return controller;
	}

	/** A layin: a sub-controller whose small view the worker places in this controller's view. */
	public <C extends LayinController> C createSubController(Class<C> type, LayinWorker worker) {
		C controller = createSubController(type);
		worker.add(controller);
		subControllers.add(controller);
		return controller;
	}

	public <C extends Controller> C createDialog(Class<C> type) {
		return createSubController(type);
	}

	/** The dialog this controller is shown in; null if it is in none. */
	public ModalDialogController getWindowController() {
		return getProvider(ModalDialogController.class);
	}

	/** The window showing this controller. */
	public Window getOwnerWindow() {
		// A PresentationController answers with its own view's window before asking here.
		return parentController == null ? null : parentController.getOwnerWindow();
	}

	public void handleException(Throwable e) {
		ErrorProofUtil.handleException(getOwnerWindow(), e);
	}

	/** Tells the user of the error after the text of the key. */
	public void handleException(StringKey key, Throwable e) {
		ErrorProofUtil.showError(getOwnerWindow(), key.getString() + "\n" + e);
	}

	public void handleException(Window owner, Throwable e) {
		ErrorProofUtil.handleException(owner, e);
	}

	/** Shows an error message: a text, a component, or an object shown as its text. */
	public void showErrorMessageDialog(Object message) {
		ErrorProofUtil.showError(getOwnerWindow(), message);
	}

	public void showMessageDialog(String message, String title, int type) {
		JOptionPane.showMessageDialog(getOwnerWindow(), message, title, type);
	}

	/** Shows a message above a log that scrolls when it is long. */
	public void showLogDialog(String message, String log, int type) {
		// At most 20 rows show; a longer log scrolls. Rows are counted before trim(), so trailing
		// blank lines count.
		JTextArea area = new JTextArea(log.trim(), Math.min(log.split("\n").length, 20), 60);
		area.setEditable(false);
		JOptionPane.showMessageDialog(getOwnerWindow(), new Object[] {message, new JScrollPane(area)}, "", type);
	}

	public void showMessageDialog(StringKey message, StringKey title, int type) {
		showMessageDialog(message.getString(), title.getString(), type);
	}

	protected void requestFocus(JComponent component) {
		// Deferred past the current event so the component can take focus once shown.
		SwingUtilities.invokeLater(component::requestFocusInWindow);
	}
}
