/*
 * Drives an HTML preview of a generated links page. refreshData loads the current project and
 * template settings from their providers before the superclass refresh runs. generateLinksPage
 * passes those fields to LinksPageGenerator, getRelativeURL reads the settings' relative URL, and
 * modification listening is bound through PreviewModifyListenerBinder.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.dynatags.controllers.HTMLRootURLPreviewPanelController;
import com.calnobex.commons.dynatags.controllers.PreviewPanelController.PreviewGeneratorBinder;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TemplateSettings;
import com.calnobex.linkexchange.data.TemplateSettingsProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class LinkTemplatePreviewController extends HTMLRootURLPreviewPanelController {
	private LinkAssistantProject project;
	private TemplateSettings templateSettings;
	
	protected void refreshData() throws Exception {
		// Both fields are assigned before super.refreshData() runs, so any hook below that it
		// reaches sees the newly loaded project and settings.
		this.project = this.getProvider(ProjectProvider.class).getProject();
		this.templateSettings = this.getProvider(TemplateSettingsProvider.class).getTemplateSettings();
		super.refreshData();
	}
	
	@Override
	protected List<File> generateLinksPage(boolean wrappedFileOnly, File rootDirectory, String url) throws IOException, TagException, InterruptedException {
		return LinksPageGenerator.generate(rootDirectory, this.project, this.templateSettings, url, wrappedFileOnly);
	}
	
	@Override
	protected PreviewGeneratorBinder addModifyListener() {
		return new PreviewModifyListenerBinder(this);
	}

	@Override
	protected UnicodeURL getRelativeURL() {
		return this.templateSettings.getRelativeURL();
	}

	/**
	 * Static accessor that lets classes in this package read the project loaded by the most recent
	 * refresh.
	 */
	static LinkAssistantProject getProject(LinkTemplatePreviewController controller) {
		return controller.project;
	}
}
