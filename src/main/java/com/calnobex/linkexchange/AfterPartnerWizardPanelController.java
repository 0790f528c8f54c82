/*
 * Builds a form with rows for contact, e-mail, notes and enabled. initController creates the
 * category and status sub-controllers, whose workers add their views as further rows of that same
 * form, so the form must exist before they run. refreshData binds the four fields to the partner
 * from PartnerProvider and refreshes both sub-controllers. collectData copies back only category
 * and status.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.Bindings;
import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.controllers.LayinWorker;
import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** The last page of the partner wizard: contact, e-mail, notes, category, status, enabled. */
public class AfterPartnerWizardPanelController extends WizardPanelController {
	private final JTextField contactField = new JTextField(30);
	private final JTextField emailField = new JTextField();
	private final JTextArea notesArea = new JTextArea(4, 30);
	private final JCheckBox enabledCheckBox = new JCheckBox();
	private LocalizedPanel form;
	private PartnerCategoryLayinController categoryController;
	private PartnerStatusController statusController;

	@Override
	protected LocalizedPanel createView() {
		form = new LocalizedPanel();
		form.addRow(new LinkExchangeTexts("partner.contactName"), contactField);
		form.addRow(new LinkExchangeTexts("partner.email"), emailField);
		form.addRow(new LinkExchangeTexts("partner.notes"), new JScrollPane(notesArea));
		form.addRow(new LinkExchangeTexts("partner.enabled"), enabledCheckBox);
		// The form sits at NORTH so it keeps its preferred height instead of stretching to fill
		// the page.
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		view.add(form, BorderLayout.NORTH);
		return view;
	}

	@Override
	protected void initController() {
		// The layin worker puts the category view into a labelled row of the form built in
		// createView.
		categoryController = createSubController(PartnerCategoryLayinController.class, new LayinWorker() {
			@Override
			protected void add(LayinController controller) {
				form.addRow(new LinkExchangeTexts("partner.category"), controller.getLayinView());
			}
		});
		statusController = createSubController(PartnerStatusController.class, new LayoutWorker() {
			@Override
			public void add(Container parent, Container child) {
				// The given parent is ignored; the child goes into a labelled row of the form
				// instead.
				form.addRow(new LinkExchangeTexts("partner.status"), child);
			}
		});
	}

	@Override
	protected void refreshData() {
		// Each refresh binds the four fields again to whichever partner the provider returns now.
		Partner partner = getProvider(PartnerProvider.class).getPartner();
		Bindings.bind(contactField, partner, Partner.PROPERTY_KEY_CONTACT_NAME);
		Bindings.bind(emailField, partner, Partner.PROPERTY_KEY_CURRENT_EMAIL);
		Bindings.bind(notesArea, partner, Partner.PROPERTY_KEY_NOTES);
		Bindings.bind(enabledCheckBox, partner, Partner.PROPERTY_KEY_ENABLED);
		categoryController.refresh();
		StatusController.setCurrentStatus(statusController, partner.getStatus());
		statusController.refresh();
	}

	@Override
	protected void collectData() {
		Partner partner = getProvider(PartnerProvider.class).getPartner();
		// Category and status come from the sub-controllers' current choices; the four bound
		// fields are not copied here.
		partner.setCategory(categoryController.getCategory());
		partner.setStatus(statusController.getStatus());
	}

	@Override
	public Class<? extends WizardPanelController> getNextController() {
		// A null next controller means no page follows this one in the wizard.
		return null;
	}

	@Override
	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		return new WizardInfoHeaderViewStringKeySet(new LinkExchangeTexts("partner.wizard.contact"));
	}
}
