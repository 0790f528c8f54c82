/*
 * Edits the project's list of mail templates in place. Selecting an entry in the left-hand list
 * loads it into the editor panel. Save copies the editor back into the selected template, Cancel
 * reloads it, and OK saves before closing. show(...) is the one path that refreshes the list data
 * and reselects; it runs at start and after each add or delete. getMailTemplate hands out a
 * throwaway copy of the editor's current contents.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailTemplate;
import com.calnobex.commons.io.email.data.MailTemplatesList;
import com.calnobex.commons.io.email.data.providers.MailTemplateInfoProvider;
import com.calnobex.linkexchange.data.MailProvider;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * The project's mail templates: new, delete, edit (Save and Cancel on the tool bar; OK saves too), preview for a
 * partner. OK picks the selected template.
 */
public class MailTemplateSelectionDialogController extends OkCancelDialogController implements MailTemplateInfoProvider, MailProvider {
	private final JList<MailTemplate> list = new JList<>();
	private final MailToolBar toolBar = new MailToolBar();
	private MailTemplatePanel panel;
	/**
	 * The project's own list, changed directly by New and Delete.
	 */
	private MailTemplatesList templates;

	public MailTemplateSelectionDialogController() {
		super(new LinkExchangeTexts("mail.templates.title"));
	}

	@Override
	protected void initController() {
		templates = getMail().getMailTemplatesList();
		// Must exist before the closing show call, because load writes into it.
		panel = new MailTemplatePanel(this);
		panel.setPreferredSize(new Dimension(560, 380));
		JPanel buttons = new JPanel(new GridLayout(1, 3));
		buttons.add(button("mail.templates.new", e -> {
			// A new template gets a default subject and is added to the list, then selected and
			// loaded at once.
			MailTemplate template = new MailTemplate(templates);
			template.setSubject(LinkExchangeTexts.get("mail.templates.newSubject"));
			templates.add(template);
			show(template);
		}));
		buttons.add(button("mail.templates.delete", e -> {
			templates.remove(list.getSelectedValue());
			// show(null) leaves nothing selected and clears the editor after the removal.
			show(null);
		}));
		buttons.add(button("mail.templates.preview", e -> preview()));
		JPanel left = new JPanel(new BorderLayout());
		left.add(new JScrollPane(list));
		left.add(buttons, BorderLayout.SOUTH);
		JPanel right = new JPanel(new BorderLayout());
		right.add(toolBar, BorderLayout.NORTH);
		right.add(panel);
		getContentPanel().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right));
		// Every selection change reloads the editor, which drops unsaved edits to the template
		// just left.
		list.addListSelectionListener(e -> load());
		toolBar.getSaveButton().addActionListener(e -> save());
		// Cancel throws away editor changes by reloading the selected template.
		toolBar.getCancelButton().addActionListener(e -> load());
		// Starts on the first template, or on an empty editor when there are none.
		show(templates.isEmpty() ? null : templates.get(0));
	}

	private static JButton button(String key, ActionListener listener) {
		JButton button = new JButton(LinkExchangeTexts.get(key));
		button.addActionListener(listener);
		return button;
	}

	private void show(MailTemplate selected) {
		// Rebuilds the list from the current templates so that additions and removals show. A null
		// value, or one not in the list, leaves nothing selected.
		list.setListData(templates.getList().toArray(new MailTemplate[0]));
		list.setSelectedValue(selected, true);
		// Called explicitly for the case where the selection was already empty: then no selection
		// event fires, and the editor would not be cleared.
		load();
	}

	private void load() {
		if (list.getSelectedValue() == null) {
			panel.clearFields();
		} else {
			panel.loadTemplate(list.getSelectedValue());
		}
	}

	private void save() {
		if (list.getSelectedValue() != null) {
			panel.saveTemplate(list.getSelectedValue());
			// Repaints so the list redraws the edited template at once.
			list.repaint();
		}
	}

	private void preview() {
		try {
			JOptionPane.showMessageDialog(getWindowView(), createSubController(PartnerMailPreviewController.class).getViewComponent(),
					MailTemplateKeys.TITLE_KEY.getString(), JOptionPane.PLAIN_MESSAGE);
		} catch (RuntimeException e) {
			// A RuntimeException that carries a cause is unwrapped, so the handler reports the
			// underlying error.
			handleException(e.getCause() == null ? e : e.getCause());
		}
	}

	@Override
	protected void ok() {
		// Keeps the editor's changes to the selected template on OK, even if Save was not pressed.
		save();
		super.ok();
	}

	/** The template as it stands in the editor (for the preview). */
	@Override
	public MailTemplate getMailTemplate() {
		// The fresh template is not added to the list here, so filling it from the editor leaves
		// the stored templates as they are.
		MailTemplate template = new MailTemplate(templates);
		panel.saveTemplate(template);
		return template;
	}

	public MailTemplate getSelectedTemplate() {
		return list.getSelectedValue();
	}

	@Override
	public Mail getMail() {
		// Read through ProjectProvider on each call; initController takes the templates from it.
		return getProvider(ProjectProvider.class).getProject().getMailData();
	}
}
