/*
 * Runs a modal wizard: each page is a WizardPanelController created on first visit and kept per
 * class, shown in the centre under a header with Back, Next/Finish and Cancel below. Next applies
 * the current page and pushes it on a history stack; Back, rollback and restart pop or clear that
 * stack and show a page again, refreshing it if it was shown before.
 */
package com.calnobex.commons.gui.wizard.controllers;

import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.views.DialogView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** A dialog leading the user through pages: Back, Next (Finish on the last page), Cancel. */
public class WizardDialogController extends ModalDialogController {
	protected static final Dimension D640_480 = new Dimension(640, 480);
	protected static final Dimension D720_540 = new Dimension(720, 540);

	private final Class<? extends WizardPanelController> firstControllerClass;
	/**
	 * One page per class, kept across Back so a page returned to keeps its state and is only
	 * refreshed.
	 */
	private final Map<Class<?>, WizardPanelController> pages = new HashMap<>();
	/**
	 * Pages left through Next, most recent on top; Back shows the class of the top one.
	 */
	private final Deque<WizardPanelController> history = new ArrayDeque<>();
	private WizardPanelController current;
	private final JLabel header = new JLabel();
	private final JPanel pagePanel = new JPanel(new BorderLayout());
	private final JButton backButton = new JButton(key("wizard.back"));
	private final JButton nextButton = new JButton();

	public WizardDialogController(Class<? extends WizardPanelController> firstControllerClass, StringKey titleKey) {
		super(titleKey);
		this.firstControllerClass = firstControllerClass;
	}

	private static String key(String key) {
		return CommonsStringKey.getCommonsStringKey(key).getString();
	}

	@Override
	protected DialogView createView(Window parent) {
		DialogView dialog = super.createView(parent);
		JButton cancelButton = new JButton(key("wizard.cancel"));
		backButton.addActionListener(e -> back());
		nextButton.addActionListener(e -> next());
		cancelButton.addActionListener(e -> close(false));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(backButton);
		buttons.add(nextButton);
		buttons.add(cancelButton);
		header.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		pagePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		dialog.add(header, BorderLayout.NORTH);
		dialog.add(pagePanel, BorderLayout.CENTER);
		dialog.add(buttons, BorderLayout.SOUTH);
		dialog.setSize(D640_480);
		// Enter in the dialog presses Next.
		dialog.getRootPane().setDefaultButton(nextButton);
		return dialog;
	}

	@Override
	public int show() {
		// Cleared so a reopened wizard starts on the first page with no way back; pages built
		// earlier stay in the map.
		history.clear();
		showPage(firstControllerClass);
		return super.show();
	}

	public WizardPanelController getCurrentPanelController() {
		return current;
	}

	/** The page of the given class, if it has been shown. */
	public <T extends WizardPanelController> T getPanelController(Class<T> type) {
		return type.cast(pages.get(type));
	}

	private void showPage(Class<? extends WizardPanelController> type) {
		WizardPanelController page = pages.get(type);
		if (page == null) {
			page = createSubController(type);
			pages.put(type, page);
		} else {
			page.refresh();
		}
		current = page;
		pagePanel.removeAll();
		pagePanel.add(page.getViewComponent(), BorderLayout.CENTER);
		header.setText(page.getWizardInfoHeaderViewStringKeySet().getTitle());
		// Back is off on the first page shown and on pages that refuse going back.
		backButton.setEnabled(!history.isEmpty() && page.canGoBack());
		// No following page means this is the last, so the button reads Finish.
		nextButton.setText(key(page.getNextController() == null ? "wizard.finish" : "wizard.next"));
		pagePanel.revalidate();
		pagePanel.repaint();
	}

	/** Takes what the current page holds and goes on to the next page, or finishes. */
	public void next() {
		// When apply(current) reports false the page stays and nothing is pushed.
		if (!apply(current)) {
			return;
		}
		Class<? extends WizardPanelController> next = current.getNextController();
		if (next == null) {
			close(true);
		} else {
			history.push(current);
			showPage(next);
		}
	}

	/** Starts over from the first page. */
	public void restart() {
		history.clear();
		showPage(firstControllerClass);
	}

	/** Goes back to the given page, dropping the pages shown after it. */
	public void rollback(Class<? extends WizardPanelController> type) {
		// Pops up to and including the first entry of that class: history C, B, A with C on top
		// and type B leaves A; with no match the history ends empty.
		while (!history.isEmpty() && history.pop().getClass() != type) {
		}
		showPage(type);
	}

	public void back() {
		if (!history.isEmpty()) {
			showPage(history.pop().getClass());
		}
	}
}
