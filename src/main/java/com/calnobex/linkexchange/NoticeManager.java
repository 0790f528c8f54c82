/*
 * Collects the notices about the open project and shows each as a card in a StaticNoticePanel.
 * refreshData asks every checker in array order and keeps the non-null results both in notices and
 * on the panel. runTask runs the first kept notice. clickMenuItem lets a notice perform a
 * main-menu action and then checks the current project again through initProject, which refreshes.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.BaseInfoHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.JMenuItem;

/** The notices about the open project, shown beside its partners. */
public class NoticeManager extends ProjectController {
	/**
	 * The order here sets the order of the cards and which notice runTask picks.
	 */
	private final NoticeChecker[] checkers = {new StaleProjectRule(this), new ProjectValidityChecker(this),
			new DomainPopularityChecker(this), new UnreadMessagesNotice(this)};
	private final List<BaseInfoHolder> notices = new ArrayList<>();
	private StaticNoticePanel view;

	@Override
	protected LocalizedPanel createView() {
		view = new StaticNoticePanel();
		return view;
	}

	@Override
	protected void refreshData() {
		LinkAssistantProject project = getProvider(ProjectProvider.class).getProject();
		view.removeAll();
		// Panel and list are emptied together and rebuilt on each refresh, so notices matches the
		// cards shown.
		notices.clear();
		for (NoticeChecker checker : checkers) {
			BaseInfoHolder notice = checker.evaluate(project);
			if (notice != null) {
				notices.add(notice);
				view.addNotice(notice);
			}
		}
		// Cards were added after layout, so the panel is laid out and painted again.
		view.revalidate();
		view.repaint();
	}

	@Override
	void initProject() {
		refresh();
	}

	@Override
	void runTask() {
		if (!notices.isEmpty()) {
			// Only the first notice, in checker order, runs; with none kept, nothing happens.
			notices.get(0).run();
		}
	}

	/** Starts the job of an item of the main menu, as a click on it does; then checks the open project again. */
	static void clickMenuItem(Function<LinkExchangeMenuBarView, JMenuItem> item) {
		ApplicationControllerImpl application = (ApplicationControllerImpl) ApplicationController.getInstance();
		// doClick performs the item's action as a user click would, before the notices are
		// rechecked.
		item.apply((LinkExchangeMenuBarView) application.getMainFrame().getJMenuBar()).doClick();
		((LinkAssistantProjectPanelController) application.getProjectsTab().getCurrentProjectPanelController()).getNoticeManager().initProject();
	}
}
