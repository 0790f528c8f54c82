package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TemplateSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** A template's item of the template menu: it makes the template the project's default one. */
class TemplateMenuAction extends AbstractAction {
	/**
	 * Each click sets this template as the default on the project of the controller's current
	 * project provider.
	 */
	private final ColumnsTabController controller;
	private final TemplateSettings template;

	TemplateMenuAction(TemplateMenu menu, ColumnsTabController controller, TemplateSettings template, Object unused) {
		// The item's label is the template's name at construction; a later rename does not change
		// it.
		super(template.getName());
		this.controller = controller;
		this.template = template;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		controller.getProvider(ProjectProvider.class).getProject().setDefaultParentTemplate(template);
	}
}
