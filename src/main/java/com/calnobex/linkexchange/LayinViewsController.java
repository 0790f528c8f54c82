/*
 * Side panel controller that shows layins for the partner selected in the project's table and
 * serves that partner as a PartnerProvider. On init it finds the columns tab through the parent
 * tab's primary controller. It marks its data invalid whenever the table selection changes or the
 * project's partners table is modified. It then creates the details and placed-on sub-controllers,
 * makes the placed-on field read-only and gives that view a titled border. Refreshing refreshes
 * both layins.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;

/** The side panel of a project's tab: the layins showing the partner selected in the table (an empty one while none is). */
public class LayinViewsController extends PanelController implements PartnerProvider {
	/**
	 * Holds the layin views in one column, built up through addView.
	 */
	private final ViewContainer viewContainer = new ViewContainer();
	/**
	 * Placeholder partner from a new, separate project, returned whenever the selection is not
	 * exactly one row.
	 */
	private final Partner noPartner = new LinkAssistantProject().getPartners().createPartner();
	/**
	 * Null until initController runs; getPartner covers that case.
	 */
	private ColumnsTabController columnsTab;
	private LayinController details;
	private LayinController placedOn;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(viewContainer, BorderLayout.NORTH);
		return view;
	}

	@Override
	protected void initController() {
		LinkExchangeTabController tab = (LinkExchangeTabController) getParentController();
		columnsTab = ((LinkProjectTabController) LinkExchangeTabController.getPrimaryController(tab)).getColumnsTabController();
		// Any change of the table selection invalidates this panel's data, so the layins follow
		// the selected row.
		columnsTab.getCustomizableTable().getSelectionModel().addListSelectionListener(e -> invalidateData());
		getProvider(ProjectProvider.class).getProject().getPartners().addTableModifiedListener(new DataInvalidatingListener(this));
		details = createSubController(DetailsLayinController.class, new LayinViewWorker(this));
		placedOn = createSubController(PlacedOnPathController.class, new ViewCollectingWorker(this));
		((PlacedOnView) placedOn.getLayinView()).getPlacedOnField().setEditable(false);
		placedOn.getLayinView().setBorder(BorderFactory.createTitledBorder(LinkExchangeTexts.get("partner.placedOn")));
	}

	@Override
	protected void refreshData() {
		details.refresh();
		placedOn.refresh();
	}

	@Override
	public Partner getPartner() {
		// Before init there is no table, so the list is empty and the placeholder is returned.
		List<Partner> partners = columnsTab == null ? List.of() : columnsTab.getSelectedRecords();
		// Exactly one row selected gives that partner. Zero rows, or several (e.g. 3), give the
		// placeholder.
		return partners.size() == 1 ? partners.get(0) : noPartner;
	}

	/**
	 * Static access to the container that layin views are added to.
	 */
	static ViewContainer getViewContainer(LayinViewsController controller) {
		return controller.viewContainer;
	}

	static class ViewContainer extends LocalizedPanel {
		ViewContainer() {
			setLayout(new GridBagLayout());
		}

		/**
		 * Each view goes in column 0, filling the width, with a 3-pixel margin. Because the row is
		 * left relative, each view is placed below the one added before it.
		 */
		void addView(LayinView view) {
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.weightx = 1;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets = new Insets(3, 3, 3, 3);
			add(view, constraints);
		}
	}
}
