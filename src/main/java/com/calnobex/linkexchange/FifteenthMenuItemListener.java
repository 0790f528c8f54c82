/*
 * Runs contact collection for the selected partners of the current project. It asks for keywords,
 * stores them in the project, and runs one collection operation per partner under a single parent
 * operation shown in one dialog. It then merges each result into its partner and reports what was
 * found. Results are matched to partners by index, since both lists are filled in the same order.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.SingleOperationDialogController;
import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

class FifteenthMenuItemListener extends LinkExchangeMenuItemListener {
	FifteenthMenuItemListener(LinkExchangeMenuBarController owner) {
		super(owner);
	}

	/**
	 * Collects the e-mail addresses on the selected partners' sites and on their contact pages, which the project's
	 * contact keywords (asked first) find; a partner without an e-mail gets the first one.
	 */
	@Override
	public void actionPerformedProofed(ActionEvent e) throws InterruptedException {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(owner);
		LinkProjectTabController tab = panel.getProjectTabController();
		List<Partner> partners = tab.getColumnsTabController().getSelectedRecordsOrTell();
		LinkAssistantProject project = panel.getProject();
		LinkProjectController jobs = tab.getProjectController();
		// With no partners selected, no dialog is shown and words stays null; a cancelled input
		// dialog also gives null, and both end the action below before the stored keywords change.
		String words = partners.isEmpty() ? null : JOptionPane.showInputDialog(jobs.getOwnerWindow(), LinkExchangeTexts.get("contacts.keywords"),
				String.join(", ", project.getContactKeywords().getList()));
		if (words == null) {
			return;
		}
		project.getContactKeywords().clear();
		// Splits on commas with any spaces around them: " a , b,c " becomes a, b and c.
		project.getContactKeywords().addAll(Arrays.asList(words.trim().split("\\s*,\\s*")));
		// An empty anonymous subclass that only groups the per-partner operations so that one
		// dialog shows them all.
		Operation all = new Operation("") {
		};
		List<ContactInfoCollectionOperation> operations = new ArrayList<>();
		for (Partner partner : partners) {
			operations.add(new ContactInfoCollectionOperation(jobs, project, partner.getLinkInfo().getDomain(), new LinkExchangeTexts("contacts.error")));
			all.addSubOperation(operations.get(operations.size() - 1));
		}
		jobs.createDialog(SingleOperationDialogController.class).show(all);
		StringBuilder found = new StringBuilder(LinkExchangeTexts.get("contacts.found"));
		for (int i = 0; i < partners.size(); i++) {
			Set<String> emails = operations.get(i).getContactInfos();
			if (emails != null) {
				Partner partner = partners.get(i);
				List<String> added = new ArrayList<>(emails);
				// Only addresses not already in the contact list are added: found {a, b} with [b]
				// stored adds just a.
				added.removeAll(partner.getContactEmails().getList());
				partner.getContactEmails().addAll(added);
				// A partner with no e-mail gets the first address in the set's iteration order; a
				// partner that already has an e-mail keeps it.
				if ((partner.getEmail() == null || partner.getEmail().isEmpty()) && !emails.isEmpty()) {
					partner.setEmail(emails.iterator().next());
				}
				found.append('\n').append(partner.getLinkInfo().getDomain()).append(": ").append(String.join(", ", emails));
			}
		}
		tab.getColumnsTabController().reload();
		JOptionPane.showMessageDialog(jobs.getOwnerWindow(), found);
	}
}
