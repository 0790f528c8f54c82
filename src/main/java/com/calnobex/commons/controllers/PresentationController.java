/*
 * Keeps the view a subclass builds and finds the window that owns it.
 */
package com.calnobex.commons.controllers;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

/** A controller with a view. */
public abstract class PresentationController extends Controller {
	private Component view;

	protected abstract Component createPresentationView() throws Exception;

	@Override
	void createPresentation() throws Exception {
		view = createPresentationView();
	}

	public Component getViewComponent() {
		return view;
	}

	@Override
	public Window getOwnerWindow() {
		// The view itself if it is a window, else its enclosing window; with no view or window
		// yet, the superclass decides.
		Window window = view instanceof Window ? (Window) view : view == null ? null : SwingUtilities.getWindowAncestor(view);
		return window != null ? window : super.getOwnerWindow();
	}
}
