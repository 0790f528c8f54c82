/*
 * A Swing panel with an address label above a scrollable, read-only page pane; subclasses load
 * pages through showURL. The nested binder lets a subclass ask for a refresh when the preview's
 * sources change.
 */
package com.calnobex.commons.dynatags.controllers;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/** Shows a page made from a template, with its address above it. */
public abstract class PreviewPanelController extends PanelController {
	private final JEditorPane browser = new JEditorPane();
	protected final JLabel addressLabel = new JLabel();

	@Override
	protected LocalizedPanel createView() {
		// Read-only, so the shown page cannot be edited in the preview.
		browser.setEditable(false);
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(addressLabel, BorderLayout.NORTH);
		view.add(new JScrollPane(browser));
		// Starts at 700 by 450 pixels.
		view.setPreferredSize(new Dimension(700, 450));
		return view;
	}

	protected void showURL(URL url) throws IOException {
		browser.setPage(url);
	}

	/** Shows the preview anew, while it is shown, when what it is made of changes. */
	public abstract static class PreviewGeneratorBinder {
		private final PreviewPanelController controller;

		protected PreviewGeneratorBinder(PreviewPanelController controller) {
			this.controller = controller;
		}

		protected void regenerate() {
			// Changes made while the view is not showing trigger nothing. A refresh is queued
			// through ErrorProofUtil.invokeLater rather than run inline.
			if (controller.getViewComponent().isShowing()) {
				ErrorProofUtil.invokeLater(controller::refresh);
			}
		}
	}
}
