package com.calnobex.commons.application.controllers;

import com.calnobex.commons.controllers.PresentationController;

import java.awt.Component;

import javax.swing.JLabel;

/** The status bar element of the subscription plan. */
public class LivePlanExpireStatusBarElementController extends PresentationController {
	@Override
	protected Component createPresentationView() {
		return new JLabel();
	}
}
