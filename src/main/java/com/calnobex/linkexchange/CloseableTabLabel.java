/*
 * Builds a tab label that shows a close button as its icon. The button gets a close listener
 * carrying this label, the caller's listener and the owning panel. The label gets its own mouse
 * and mouse-motion listeners.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.views.CloseableSmartIconButton;

import java.awt.Panel;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

class CloseableTabLabel extends JLabel {
	private CloseableSmartIconButton closeButton;
	final Panel owner;

	public CloseableTabLabel(Panel owner, ActionListener listener) {
		super();
		this.owner = owner;
		this.closeButton = new CloseableSmartIconButton(null, "",
				new CloseTabListener(this, listener, owner));
		this.closeButton.setIconForTabbedPane(this);
		this.addMouseListener(new TabMouseListener(this, null));
		this.addMouseMotionListener(new TabMouseMotionListener(this, null));
		this.setIcon(this.closeButton);
	}

	/**
	 * Static package accessor so code that holds only the label can reach its private close
	 * button.
	 */
	static CloseableSmartIconButton getCloseButton(CloseableTabLabel label) {
		return label.closeButton;
	}
}
