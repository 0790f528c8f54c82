package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.List;

import javax.swing.JOptionPane;

/** The controller of a project's jobs on its partners; the menu items and tool bar buttons start them. */
public class LinkProjectController extends Controller {
	static final int controlFlag = 0;

	/**
	 * Only works while the parent controller is a LinkProjectTabController; any other parent fails
	 * the cast.
	 */
	private ColumnsTabController getColumnsTab() {
		return ((LinkProjectTabController) getParentController()).getColumnsTabController();
	}

	public void addPartner() {
		// Opens the partner wizard with no partner.
		createDialog(PartnerWizardDialogController.class).edit(null);
	}

	public void editPartner() {
		List<Partner> partners = getColumnsTab().getSelectedRecordsOrTell();
		// Only the first selected partner goes to the wizard, and the table reloads only when edit
		// returns true.
		if (!partners.isEmpty() && createDialog(PartnerWizardDialogController.class).edit(partners.get(0))) {
			getColumnsTab().reload();
		}
	}

	public void deletePartners() {
		List<Partner> partners = getColumnsTab().getSelectedRecordsOrTell();
		// An empty selection ends here without asking; the confirmation text is built from the
		// number of selected partners.
		if (!partners.isEmpty() && JOptionPane.showConfirmDialog(getOwnerWindow(), new LinkExchangeTexts("partners.delete.confirm")
				.getString(partners.size()), "", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			for (Partner partner : partners) {
				getProvider(ProjectProvider.class).getProject().getPartners().remove(partner);
			}
		}
	}

	/** Moves the selected partners to a category the user picks (or makes). */
	public void moveToCategory() {
		List<Partner> partners = getColumnsTab().getSelectedRecordsOrTell();
		if (partners.isEmpty()) {
			return;
		}
		CategorySelectDialogController dialog = createDialog(CategorySelectDialogController.class);
		// Cancel, or OK with no category picked, leaves the partners as they were, but the table
		// is still reloaded.
		if (dialog.show() == JOptionPane.OK_OPTION && dialog.getSelectedCategory() != null) {
			Category category = dialog.getSelectedCategory();
			for (Partner partner : partners) {
				partner.setCategory(category);
			}
		}
		getColumnsTab().reload();
	}

	/** The categories: make, move (the dialog's buttons). */
	public void editCategories() {
		createDialog(CategorySelectDialogController.class).show();
		// Reloads after the dialog closes, whatever its result, since categories may have been
		// made or moved in it.
		getColumnsTab().reload();
	}

	/** Acts on the partners the user picks: status, flag, mail, the project's action. */
	public void partnerActions() {
		createDialog(PartnerActionWizardDialogController.class).show();
		getColumnsTab().reload();
	}

	/** Checks the project again for the notices beside its partners. */
	public void execute() {
		getProvider(LinkAssistantProjectPanelController.class).getNoticeManager().initProject();
	}

	public void showColumnsDialog() {
		getColumnsTab().showColumnsDialog();
	}
}
