/*
 * Edits which search engines the current project uses. refreshData loads the project's engine
 * types into the selection panel and caches the project; collectData writes the panel's choice
 * back to that cached project. A factors sub-controller sits east of the engines, and the class
 * also supplies the project's factor list as a UseSearchEngineFactorListInfoProvider.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.io.searchengine.data.providers.UseSearchEngineFactorListInfoProvider;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;
import java.awt.Container;

/** The engines the project searches with and the factors it checks. */
public class UseSearchEnginesController extends PanelController implements UseSearchEngineFactorListInfoProvider {
	private final SearchEnginesSelectionPanel engines = new SearchEnginesSelectionPanel();
	/**
	 * Set only by refreshData, so collectData needs refreshData to have run first.
	 */
	private LinkAssistantProject project;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		// The 20-pixel horizontal gap separates the engines panel in the centre from the factors
		// panel that initController adds on the east side.
		view.setLayout(new BorderLayout(20, 0));
		view.add(engines);
		return view;
	}

	@Override
	protected void initController() {
		createSubController(SearchEngineFactorsPanelController.class, new LayoutWorker() {
			@Override
			public void add(Container parent, Container child) {
				parent.add(child, BorderLayout.EAST);
			}
		});
	}

	@Override
	public UseSearchEngineFactorList getUseSearchEngineFactorList() {
		// The project is looked up afresh on each call instead of read from the cached field, so
		// this works even before refreshData.
		return getProvider(ProjectProvider.class).getProject().getUseSearchEngineFactorList();
	}

	@Override
	protected void refreshData() {
		project = getProvider(ProjectProvider.class).getProject();
		engines.setSelectedEngines(project.getSearchEnginesSettings().getSearchEngineTypes());
	}

	@Override
	protected void collectData() {
		project.getSearchEnginesSettings().setSearchEngineTypes(engines.getSelectedEngines());
	}
}
