/*
 * Edits the project's page templates, with the selection list on the left and a form for one
 * template on the right. The settings field holds the template being edited: show loads it into
 * the fields, or blanks and disables them for null, and collectData writes the fields back into
 * it. setTemplateSettings calls collectData before show, so edits survive a change of selection.
 * Adding, removing and making a default act on the project's template list and default template,
 * and the first two then refresh the list.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.validation.URLValidation;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PartnerSearchSettings;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TemplateSettings;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.MalformedURLException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** The project's page templates: the list, and the selected one's name, page file name and extension, address and text. */
public class TemplateSettingsPanelController extends PanelController {
	/**
	 * Built with this controller as owner, so its buttons and selections call back into
	 * addTemplate, removeTemplate, makeDefault and setTemplateSettings.
	 */
	private final TemplateSelectionPanel selection = new TemplateSelectionPanel(this);
	private final JTextField name = new JTextField(25);
	private final JTextField fileName = new JTextField();
	private final JTextField extension = new JTextField();
	private final JTextField url = new JTextField();
	private final JTextArea text = new JTextArea(20, 60);
	private TemplateSettings settings;

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel form = new LocalizedPanel();
		form.addRow(new LinkExchangeTexts("template.name"), name);
		form.addRow(new LinkExchangeTexts("template.fileName"), fileName);
		form.addRow(new LinkExchangeTexts("template.extension"), extension);
		form.addRow(new LinkExchangeTexts("template.url"), url);
		// An empty panel takes the text's row, since the text area itself sits in the scroll pane
		// under the form.
		form.addRow(new LinkExchangeTexts("template.text"), new JPanel());
		validators.addValidator(url, new URLValidation(new LinkExchangeTexts("partner.badUrl")));
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout(10, 0));
		view.add(selection, BorderLayout.WEST);
		JPanel editor = new JPanel(new BorderLayout());
		editor.add(form, BorderLayout.NORTH);
		editor.add(new JScrollPane(text));
		view.add(editor);
		// Starts with no template, so every field is blank and disabled until the list selects
		// one.
		show(null);
		return view;
	}

	private LinkAssistantProject getProject() {
		return getProvider(ProjectProvider.class).getProject();
	}

	@Override
	protected void refreshData() {
		// Passes the current template so the refilled list keeps it selected; the panel's filling
		// flag stops this from calling setTemplateSettings again.
		selection.setTemplates(getProject().getPageTemplates().getTemplates(), settings);
	}

	public TemplateSettings getTemplateSettings() {
		return settings;
	}

	public void setTemplateSettings(TemplateSettings template) {
		// Saves the fields into the previous template before the new one is shown; refresh then
		// refills the list with the new one selected.
		collectData();
		show(template);
		refresh();
	}

	private void show(TemplateSettings template) {
		settings = template;
		name.setText(template == null ? "" : template.getName());
		fileName.setText(template == null ? "" : template.getFileName());
		extension.setText(template == null ? "" : template.getExtension());
		url.setText(template == null ? "" : StringUtil.toString(template.getRelativeURL()));
		text.setText(template == null ? "" : template.getTemplateText());
		// Puts the caret at the start so a long text is shown from its top.
		text.setCaretPosition(0);
		for (Component field : new Component[] {name, fileName, extension, url, text}) {
			field.setEnabled(template != null);
		}
	}

	@Override
	protected void collectData() {
		if (settings != null) {
			settings.setName(name.getText());
			settings.setFileName(fileName.getText());
			settings.setExtension(extension.getText());
			settings.setTemplateText(text.getText());
			try {
				// An empty field clears the address to null; any other text is parsed by
				// getNotEmptyURL.
				settings.setRelativeURL(StringUtil.isEmpty(url.getText()) ? null : StringUtil.getNotEmptyURL(url.getText()));
			} catch (MalformedURLException e) {
				// OK refuses it (the validator); a change of template leaves the old address
			}
		}
	}

	/** A new template whose text the builder makes from the default options. */
	void addTemplate() {
		// The number is the count before adding plus one: with 2 templates the new one gets 3.
		TemplateSettings template = new TemplateSettings(getProject().getPageTemplates());
		template.setName(new LinkExchangeTexts("template.newName").getString(getProject().getPageTemplates().size() + 1));
		template.setFileName("links");
		template.setExtension("html");
		try {
			// The text is rendered from a page table built with default partner search settings;
			// if rendering throws, the error is handled and the template is not added.
			template.setTemplateText(PageTableRenderer.create(new PartnerSearchSettings(), false).render());
		} catch (TagException e) {
			handleException(e);
			return;
		}
		// Added only once its text is set, then selected, which saves the previous template's
		// edits and refreshes the list.
		getProject().getPageTemplates().add(template);
		setTemplateSettings(template);
	}

	void removeTemplate() {
		if (settings != null) {
			// The default is cleared first so the project does not keep a removed template as its
			// default.
			if (getProject().isDefaultParentTemplate(settings)) {
				getProject().setDefaultParentTemplate(null);
			}
			getProject().getPageTemplates().remove(settings);
			// show(null) rather than setTemplateSettings, so collectData does not write the fields
			// into the removed template.
			show(null);
			refresh();
		}
	}

	void makeDefault() {
		// With no template selected this sets the project's default to null.
		getProject().setDefaultParentTemplate(settings);
	}
}
