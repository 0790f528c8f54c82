/*
 * Final wizard page listing the domains of the partners that the import provider's settings mark
 * as added, with a count label above the list. refreshData rebuilds the list from those settings
 * each time it is called.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.Partner;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/** The last page: the partners the wizard's search (or import) added. */
public class PrimaryModeWizardController extends WizardPanelController {
	private final DefaultListModel<Object> sites = new DefaultListModel<>();
	private final JLabel countLabel = new JLabel();

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout(0, 8));
		view.add(countLabel, BorderLayout.NORTH);
		view.add(new JScrollPane(new JList<>(sites)));
		return view;
	}

	@Override
	protected void refreshData() {
		// Clearing first keeps the list from growing on each refresh.
		sites.clear();
		for (Partner partner : getProvider(ImportProvider.class).getSettings().getAddedPartners()) {
			sites.addElement(partner.getLinkInfo().getDomain());
		}
		// The count is the model's size after filling; for example, three added partners give
		// "prospects.added" formatted with 3.
		countLabel.setText(new LinkExchangeTexts("prospects.added").getString(sites.size()));
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		// Returning null means there is no next page, which makes this one the end of the wizard.
		return null;
	}
}
