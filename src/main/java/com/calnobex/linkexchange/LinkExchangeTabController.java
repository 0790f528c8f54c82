/*
 * Lays out a project's tab and creates its three sub-controllers: a primary and a secondary panel
 * whose classes the subclass names, and the link layin. The static getView returns null until
 * createView has run, and the controller getters return null until initController has run. TabView
 * puts a bar over a horizontal split pane, with the refresh button at the bar's right and a layin
 * at its left.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.views.LayinView;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/** A project's tab: the primary and secondary panels side by side; above them a layin and the refresh button. */
public abstract class LinkExchangeTabController extends PanelController {
	private final Class<? extends PanelController> primaryClass;
	private final Class<? extends PanelController> secondaryClass;
	private PanelController primaryController;
	private PanelController secondaryController;
	private TabView view;

	protected LinkExchangeTabController(Class<? extends PanelController> primaryClass, Class<? extends PanelController> secondaryClass) {
		this.primaryClass = primaryClass;
		this.secondaryClass = secondaryClass;
	}

	@Override
	protected LocalizedPanel createView() {
		view = new TabView();
		return view;
	}

	@Override
	protected void initController() {
		// Each sub-controller gets its own worker built around this tab; the primary and secondary
		// controllers are kept for the static getters, and the layin controller is not kept.
		primaryController = createSubController(primaryClass, new ContainerLayoutWorker(this));
		secondaryController = createSubController(secondaryClass, new LayoutContainerWorker(this));
		createSubController(LinkInfoLayinController.class, new LinkExchangeWorker(this));
	}

	static TabView getView(LinkExchangeTabController controller) {
		return controller.view;
	}

	static PanelController getPrimaryController(LinkExchangeTabController controller) {
		return controller.primaryController;
	}

	static PanelController getSecondaryController(LinkExchangeTabController controller) {
		return controller.secondaryController;
	}

	static class TabView extends LocalizedPanel {
		private final JSplitPane contentPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		private final JPanel bar = new JPanel(new BorderLayout(5, 0));
		private final JButton refreshButton = new JButton(LinkExchangeTexts.get("tab.refresh"));

		TabView() {
			setLayout(new BorderLayout());
			// A resize weight of 1 gives all extra width to the left component of the split.
			contentPanel.setResizeWeight(1);
			bar.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
			bar.add(refreshButton, BorderLayout.EAST);
			add(bar, BorderLayout.NORTH);
			add(contentPanel);
		}

		JSplitPane getContentPanel() {
			return contentPanel;
		}

		JButton getRefreshButton() {
			return refreshButton;
		}

		/**
		 * The layin goes to the bar's west side, and the 5 pixel horizontal gap of the bar's
		 * layout keeps it apart from the refresh button.
		 */
		void setLayinView(LayinView layinView) {
			bar.add(layinView, BorderLayout.WEST);
		}
	}
}
