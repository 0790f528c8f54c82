/*
 * Asks the user for a site, prefilled with the project's domain. It then runs a back-link search
 * for that site through SearchEnginesDialogController, which reports under "prospects.added" how
 * many partners the search added.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.BackLinkOperation;
import com.calnobex.linkexchange.data.DomainBackLinksOperation;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.SearchOperation;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

class TwentySixthMenuItemListener extends LinkExchangeMenuItemListener {
	TwentySixthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	@Override
	public void actionPerformedProofed(ActionEvent e) throws Exception {
		LinkProjectController jobs = LinkExchangeMenuBarController.accessCurrentProjectController(owner);
		LinkAssistantProject project = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner).getProject();
		Object site = JOptionPane.showInputDialog(jobs.getOwnerWindow(), LinkExchangeTexts.get("backlinks.site"), "", JOptionPane.QUESTION_MESSAGE, null,
				null, project.getDomain());
		// A cancelled input dialog returns null and ends the action without searching.
		if (site != null) {
			UnicodeURL url = StringUtil.getNotEmptyURL(site.toString());
			// An address equal to the project's domain gets a DomainBackLinksOperation. Any other
			// address gets a BackLinkOperation for that address, with false as its flag.
			SearchOperation search = url.equals(project.getDomain()) ? new DomainBackLinksOperation(project, jobs) : new BackLinkOperation(project, url, false, jobs);
			SearchEnginesDialogController.run(jobs, search, "prospects.added", () -> search.getAddedPartners().size());
		}
	}
}
