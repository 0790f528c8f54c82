/*
 * createView builds the partner's link page and puts validators on the domain and link back
 * fields; initController then adds the placement sub-controller as one more row of that view.
 * refreshData binds the fields to the partner's link info and link back info, so typing writes
 * straight into the partner. checkProperlyFilled reads the domain back from that partner and
 * refuses it when another partner of the project already uses it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.Bindings;
import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;
import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.validation.CompositValidation;
import com.calnobex.commons.validation.NotEmptyValidation;
import com.calnobex.commons.validation.URLValidation;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;
import com.calnobex.linkexchange.data.ProjectProvider;

import javax.swing.JTextField;

/** The partner's site and link: domain, link text and description, the page linking back, where the link is placed. */
public class DefaultPartnerPanelController extends PartnerPanelController {
	private final JTextField domainField = new JTextField(30);
	private final JTextField nameField = new JTextField();
	private final JTextField descriptionField = new JTextField();
	private final JTextField backlinkField = new JTextField();
	/**
	 * Kept so that initController can add the placement row; it stays null until createView has
	 * run.
	 */
	private LocalizedPanel view;

	@Override
	protected LocalizedPanel createView() {
		view = new LocalizedPanel();
		view.addRow(new LinkExchangeTexts("partner.domain"), domainField);
		view.addRow(new LinkExchangeTexts("partner.name"), nameField);
		view.addRow(new LinkExchangeTexts("partner.description"), descriptionField);
		view.addRow(new LinkExchangeTexts("partner.backlink"), backlinkField);
		LinkExchangeTexts badUrl = new LinkExchangeTexts("partner.badUrl");
		// The domain gets an emptiness check combined with a URL check. The link back field gets
		// only the URL check, with the same bad-URL text.
		validators.addValidator(domainField, new CompositValidation(new NotEmptyValidation(new LinkExchangeTexts("partner.noDomain")),
				new URLValidation(badUrl)));
		validators.addValidator(backlinkField, new URLValidation(badUrl));
		return view;
	}

	@Override
	protected void initController() {
		createSubController(PartnerPlacedOnController.class, new LayinWorker() {
			@Override
			protected void add(LayinController controller) {
				view.addRow(new LinkExchangeTexts("partner.placedOn"), controller.getLayinView());
			}
		});
	}

	@Override
	protected void refreshData() {
		Partner partner = getProvider(PartnerProvider.class).getPartner();
		Bindings.bind(domainField, partner.getLinkInfo(), LinkInfo.PROPERTY_KEY_DOMAIN);
		Bindings.bind(nameField, partner.getLinkInfo(), LinkInfo.PROPERTY_KEY_NAME);
		Bindings.bind(descriptionField, partner.getLinkInfo(), LinkInfo.PROPERTY_KEY_DESCRIPTION);
		// The link back page is kept as the domain property of the partner's second LinkInfo.
		Bindings.bind(backlinkField, partner.getBacklinkInfo(), LinkInfo.PROPERTY_KEY_DOMAIN);
	}

	/** A domain that another partner of the project has is refused (a "www." prefix makes no difference). */
	@Override
	protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
		// The domain is read from the partner rather than from the field, which works because
		// refreshData bound the field to this property.
		UnicodeURL domain = getProvider(PartnerProvider.class).getPartner().getLinkInfo().getDomain();
		Partner same = getProvider(ProjectProvider.class).getProject().getPartners().getFromListByDomain(domain, true);
		// The match is compared by identity with the partner being edited, so a partner can keep
		// its own domain without being refused.
		if (same != null && same != getProvider(PartnerWizardDialogController.class).getEditedPartner()) {
			throw new NotProperlyFilledFieldException(new LinkExchangeTexts("partner.domainExists"), domainField);
		}
	}
}
