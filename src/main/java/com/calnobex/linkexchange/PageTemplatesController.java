/*
 * Runs the current project's links-page tasks from menu actions: template editing, a preview with
 * a generate button and template menu, writing pages to a folder, FTP upload and the report. Each
 * page task first asks getTemplateSettings, which picks the project's default template or else its
 * first one. When there is no template, the task stops with a message. Dialogs are created from
 * this controller, so they reach the project through its providers.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.DropdownButton;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TemplateSettings;
import com.calnobex.linkexchange.data.TemplateSettingsProvider;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/** The current project's links-page jobs: its page templates, the preview, the pages written into a folder or uploaded by FTP; and its report. */
public class PageTemplatesController extends Controller implements TemplateSettingsProvider {
	/**
	 * Fails with IllegalStateException and the no-project text when no project panel is open;
	 * otherwise the controller is made as a sub-controller of that panel, which is where
	 * getProject finds its ProjectProvider.
	 */
	static PageTemplatesController of(LinkExchangeMenuBarController menuBar) {
		LinkAssistantProjectPanelController panel = LinkExchangeMenuBarController.accessCurrentProjectPanelController(menuBar);
		if (panel == null) {
			throw new IllegalStateException(LinkExchangeTexts.get("project.none"));
		}
		return panel.createSubController(PageTemplatesController.class);
	}

	private LinkAssistantProject getProject() {
		return getProvider(ProjectProvider.class).getProject();
	}

	/** The template the pages are made with: the project's default one, else its first; null if it has none. */
	@Override
	public TemplateSettings getTemplateSettings() {
		// A default template returns at once; otherwise first keeps the earliest one seen.
		// Example: templates A and B with B default gives B; with neither default it gives A; with
		// no templates it gives null.
		TemplateSettings first = null;
		for (TemplateSettings template : getProject().getPageTemplates().getTemplates()) {
			if (getProject().isDefaultParentTemplate(template)) {
				return template;
			}
			first = first == null ? template : first;
		}
		return first;
	}

	private boolean hasTemplate() {
		// Shows the message when there is no template, so callers need only test the result.
		if (getTemplateSettings() == null) {
			JOptionPane.showMessageDialog(getOwnerWindow(), LinkExchangeTexts.get("pages.noTemplate"));
		}
		return getTemplateSettings() != null;
	}

	/**
	 * Wraps a panel class in an OK/Cancel dialog whose content is set when the dialog initialises;
	 * init(this) binds the dialog to this controller.
	 */
	private OkCancelDialogController dialog(String titleKey, Class<? extends PanelController> content) {
		OkCancelDialogController dialog = new OkCancelDialogController(new LinkExchangeTexts(titleKey)) {
			@Override
			protected void initController() {
				setContentPane(content);
			}
		};
		dialog.init(this);
		return dialog;
	}

	void editTemplates() {
		TemplateSettingsDialog dialog = createDialog(TemplateSettingsDialog.class);
		dialog.setSettings(getTemplateSettings());
		dialog.show();
	}

	/** The first page made with the template; the arrow of its button picks the default template. */
	void preview() {
		if (hasTemplate()) {
			TemplateMenu menu = new TemplateMenu(this);
			DropdownButton button = new DropdownButton(LinkExchangeTexts.get("pages.generate"), menu);
			button.getButton().addActionListener(e -> generatePages());
			menu.setDropdownButton(button);
			menu.rebuildMenu(getProvider(LinkAssistantProjectPanelController.class).getProjectTabController().getColumnsTabController());
			OkCancelDialogController dialog = dialog("pages.preview", LinkTemplatePreviewController.class);
			JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
			bar.add(button);
			dialog.getContentPanel().add(bar, BorderLayout.NORTH);
			dialog.show();
			// Detaches the menu's listeners once show returns.
			menu.removeListeners();
		}
	}

	/** Writes the pages into a folder the user picks. */
	void generatePages() {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// The && keeps the folder chooser from opening when there is no template; any failure
		// while writing goes to handleException instead of the success message.
		if (hasTemplate() && chooser.showSaveDialog(getOwnerWindow()) == JFileChooser.APPROVE_OPTION) {
			try {
				List<File> files = LinksPageGenerator.generate(chooser.getSelectedFile(), getProject(), getTemplateSettings(), "", false);
				JOptionPane.showMessageDialog(getOwnerWindow(), new LinkExchangeTexts("pages.written").getString(files.size(), chooser.getSelectedFile()));
			} catch (Exception e) {
				handleException(e);
			}
		}
	}

	void upload() {
		if (hasTemplate()) {
			createDialog(FtpUploadController.class).show();
		}
	}

	void report() {
		dialog("report.title", LinkAssistantReportPanelController.class).show();
	}
}
