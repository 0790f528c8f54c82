/*
 * Supplies a preview panel with a generated links page. refreshData pulls the current project and
 * template settings from providers, and generateLinksPage and getRelativeURL then read those
 * cached values, so refreshData must run before either is used. A binder built from this
 * controller reads the project through projectOf.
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

public class LinksPagePreviewController extends HTMLRootURLPreviewPanelController {
    private LinkAssistantProject project;
    private TemplateSettings templateSettings;

    @Override
    protected void refreshData() throws Exception {
        // Both values are cached before super.refreshData so they are already set when the
        // superclass refresh runs.
        project = this.getProvider(ProjectProvider.class).getProject();
        templateSettings = this.getProvider(TemplateSettingsProvider.class).getTemplateSettings();
        super.refreshData();
    }

    /**
     * Hands rootDirectory, url and the wrapped-only flag straight to LinksPageGenerator, together
     * with the cached project and settings.
     */
    protected List<File> generateLinksPage(boolean wrappedFileOnly, File rootDirectory, String url) throws IOException, TagException, InterruptedException {
        return LinksPageGenerator.generate(rootDirectory, project, templateSettings, url, wrappedFileOnly);
    }

    protected PreviewGeneratorBinder addModifyListener() {
        return new PreviewModifyListenerBinder(this);
    }

    protected UnicodeURL getRelativeURL() {
        return templateSettings.getRelativeURL();
    }

    // Accessor used by the preview generator binder.
    static LinkAssistantProject projectOf(LinksPagePreviewController controller) {
        return controller.project;
    }
}
