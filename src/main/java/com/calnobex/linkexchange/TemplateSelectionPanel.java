/*
 * Shows the page templates in a list and forwards the user's choice and the add, remove and
 * default buttons to the owning controller. setTemplates refills the list while the filling flag
 * mutes the selection listener, so only a selection the user makes reaches setTemplateSettings and
 * a refresh cannot loop back into it.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.TemplateSettings;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** The list of the project's page templates, with buttons to add one, remove the selected one and make it the default. */
class TemplateSelectionPanel extends JPanel {
	private final DefaultListModel<TemplateSettings> model = new DefaultListModel<>();
	private final JList<TemplateSettings> list = new JList<>(model);
	/**
	 * One column with any number of rows and 5 pixels between the buttons.
	 */
	private final JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 5));
	private boolean filling;

	TemplateSelectionPanel(TemplateSettingsPanelController owner) {
		super(new BorderLayout(5, 5));
		list.setCellRenderer(new TemplateSettingsListRenderer(this));
		list.addListSelectionListener(e -> {
			// Skipped while filling and while the selection is still adjusting, so the controller
			// gets one call per settled choice.
			if (!filling && !e.getValueIsAdjusting()) {
				owner.setTemplateSettings(list.getSelectedValue());
			}
		});
		addButton("template.add", e -> owner.addTemplate());
		addButton("template.remove", e -> owner.removeTemplate());
		addButton("template.default", e -> owner.makeDefault());
		add(new JScrollPane(list));
		add(buttons, BorderLayout.SOUTH);
	}

	private void addButton(String key, ActionListener listener) {
		JButton button = new JButton(LinkExchangeTexts.get(key));
		button.addActionListener(listener);
		buttons.add(button);
	}

	void setTemplates(Iterable<TemplateSettings> templates, TemplateSettings selected) {
		filling = true;
		model.clear();
		templates.forEach(model::addElement);
		// After clear nothing is selected, so a null or absent value leaves the list without a
		// selection; the true scrolls the chosen item into view.
		list.setSelectedValue(selected, true);
		filling = false;
	}
}
