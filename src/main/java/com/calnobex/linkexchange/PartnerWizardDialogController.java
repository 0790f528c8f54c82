package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.gui.wizard.controllers.WizardDialogController;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.StatusList;

import javax.swing.JOptionPane;

/**
 * Adds or edits a partner. The pages work on a copy outside the project; on Finish its values go to the partner,
 * so Cancel leaves the project as it was.
 */
public class PartnerWizardDialogController extends WizardDialogController implements PartnerProvider {
	/**
	 * Only these fields pass between the copy and the partner; a field not listed is neither
	 * copied in nor written back.
	 */
	@SuppressWarnings("rawtypes")
	private static final Field[] FIELDS = {Partner.PROPERTY_KEY_DOMAIN, Partner.PROPERTY_KEY_NAME, Partner.PROPERTY_KEY_DESCRIPTION,
			Partner.PROPERTY_KEY_BACKLINK_DOMAIN, Partner.PROPERTY_KEY_PLACED_ON, Partner.PROPERTY_KEY_CONTACT_NAME,
			Partner.PROPERTY_KEY_CURRENT_EMAIL, Partner.PROPERTY_KEY_NOTES, Partner.PROPERTY_PARENT_CATEGORY, Partner.PROPERTY_STATUS,
			Partner.PROPERTY_KEY_ENABLED};

	private Partner edited;
	private Partner partner;

	public PartnerWizardDialogController() {
		super(PartnerWizardPanelController.class, new LinkExchangeTexts("partner.wizard.title"));
	}

	@Override
	public Partner getPartner() {
		return partner;
	}

	/** The partner of the project that is edited; null while one is added. */
	Partner getEditedPartner() {
		return edited;
	}

	/** Edits the partner, or adds one if it is null; true if the user finished the wizard. */
	public boolean edit(Partner edited) {
		this.edited = edited;
		Partners partners = getProvider(ProjectProvider.class).getProject().getPartners();
		// The copy belongs to a throwaway project, so changes in the wizard never touch this
		// project before Finish.
		partner = new LinkAssistantProject().getPartners().createPartner();
		if (edited != null) {
			copy(edited, partner);
		} else {
			StatusList statuses = getProvider(ProjectProvider.class).getProject().getStatusList();
			// A new partner starts with the project's first status, or none when the list is
			// empty.
			partner.setStatus(statuses.isEmpty() ? null : statuses.get(0));
		}
		// Any result but OK leaves the project as it was.
		if (show() != JOptionPane.OK_OPTION) {
			return false;
		}
		if (edited != null) {
			copy(partner, edited);
		} else {
			// The new partner is created by the project's list, filled from the copy, and only
			// then added.
			Partner added = partners.createPartner();
			copy(partner, added);
			partners.add(added);
		}
		return true;
	}

	/** Takes the category and status of the page left into the copy, so that Next shows them again. */
	@Override
	public void back() {
		// If the page's values cannot be applied, the wizard stays on this page.
		if (apply(getCurrentPanelController())) {
			super.back();
		}
	}

	@SuppressWarnings("unchecked")
	private static void copy(Partner from, Partner to) {
		for (Field<Partner, Object> field : FIELDS) {
			field.setObject(to, field.getObject(from));
		}
	}
}
