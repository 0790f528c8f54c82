package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;

import static org.junit.jupiter.api.Assertions.*;

/** A page template added in the templates panel, and a report template of the user's, as the program makes their files. */
class LinkPagesTest {
	@TempDir
	File dir;

	static class ProjectHolder extends Controller implements ProjectProvider {
		final LinkAssistantProject project = new LinkAssistantProject();

		ProjectHolder() {
			if (ApplicationController.getInstance() == null) {
				new ApplicationController() {
				};
			}
		}

		@Override
		public LinkAssistantProject getProject() {
			return project;
		}
	}

	private static ProjectHolder projectOfThreePartners() throws Exception {
		ProjectHolder holder = new ProjectHolder();
		Category news = holder.project.getRootCategory().getByPath(new String[] {"news"});
		for (String name : new String[] {"Gamma", "Alpha", "Beta"}) {
			Partner partner = holder.project.getPartners().createAndAddPartner();
			partner.getLinkInfo().setName(name);
			partner.getLinkInfo().setDomain(new UnicodeURL("http://" + name.toLowerCase() + ".example/"));
			partner.setCategory(name.equals("Gamma") ? null : news);
		}
		return holder;
	}

	@Test
	void addedTemplateMakesPagesOfEachPartnerUnderItsCategory() throws Exception {
		ProjectHolder holder = projectOfThreePartners();
		TemplateSettingsPanelController panel = holder.createSubController(TemplateSettingsPanelController.class);
		panel.addTemplate();

		String page = StringUtil.load(LinksPageGenerator.generate(dir, holder.project, panel.getTemplateSettings(), "", false).get(0))
				.replaceAll("\\s+", " ");

		assertTrue(page.matches(" 1http://gamma.example/Gamma news 1http://alpha.example/Alpha 2http://beta.example/Beta .+ "), page);
	}

	@Test
	void importedTemplateReportsThePartnersWithWhatItImports() throws Exception {
		File folder = new File(dir, "reports/mine");
		folder.mkdirs();
		StringUtil.save(new File(folder, "index.html"), "<h1>Partners</h1><%import src=\"list.inc\"/%>");
		StringUtil.save(new File(folder, "list.inc"), "<%PartnerForEachTag%><%AlternateUrlTag/%> <%LinkUrlTag/%>;<%/PartnerForEachTag%>");
		LinkAssistantReportPanelController.userTemplates = folder.getParentFile();
		LinkAssistantReportPanelController panel = projectOfThreePartners().createSubController(LinkAssistantReportPanelController.class);
		panel.templates.setSelectedItem(folder);

		File report = panel.report(new File(dir, "out")).generate();

		assertEquals("<h1>Partners</h1>Alpha http://alpha.example/;Beta http://beta.example/;Gamma http://gamma.example/;", StringUtil.load(report));
	}
}
