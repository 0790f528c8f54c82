/*
 * A status bar label that shows until when the subscription plan is active, or that it is
 * inactive, asking the licence server on each refreshData.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;
import com.calnobex.commons.controllers.PresentationController;
import com.calnobex.commons.trial.LicenseServer;
import com.calnobex.commons.util.CommonsStringKey;

import java.awt.Component;
import java.util.Date;

import javax.swing.JLabel;

/** The status bar element of the subscription plan: until when it is active, as the licence server tells. */
public class LivePlanExpireStatusBarElementController extends PresentationController {
	private final JLabel label = new JLabel();

	@Override
	protected Component createPresentationView() {
		return label;
	}

	@Override
	protected void refreshData() {
		// The plan is looked up by the registration name taken from the application parameters.
		Date expiry = LicenseServer.getPlanExpiryDate(getApplicationController().getParameters().get(ApplicationParametersImpl.PARAMETER_REG_NAME));
		// A missing date, or one not after the current time, counts as inactive; an expiry at this
		// very moment shows inactive.
		boolean active = expiry != null && expiry.after(new Date());
		label.setText(active ? CommonsStringKey.getCommonsStringKey("plan.activeUntil").getString(expiry)
				: CommonsStringKey.getCommonsStringKey("plan.inactive").getString());
	}
}
