/*
 * Generates HTML reports through a report panel controller and checks the written file. A helper
 * overrides the panel's report so that generate() writes into the temporary folder. One test uses
 * a user template with tags named here; the other uses the first registered default template on an
 * empty project.
 */
package com.calnobex.commons.report.controllers;

import com.calnobex.commons.dynatags.AdvTemplateTagFactory;
import com.calnobex.commons.dynatags.CTagFactory;
import com.calnobex.commons.dynatags.GeneratorException;
import com.calnobex.commons.report.data.ReportTemplate;
import com.calnobex.commons.report.data.ReportTemplatesList;
import com.calnobex.commons.report.props.data.PersonInformation;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.AlternateUrlTag;
import com.calnobex.linkexchange.AnchorTag;
import com.calnobex.linkexchange.LinkInfoDomainController;
import com.calnobex.linkexchange.LinkInfoForEachTag;
import com.calnobex.linkexchange.LinkUrlTag;
import com.calnobex.linkexchange.PartnerForEachTag;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerReportData;
import com.calnobex.linkexchange.data.ReportTemplateRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ReportTest {
	// The code's tag names are hidden (empty), so this test names the tags itself.
	private static final CTagFactory TAGS = new AdvTemplateTagFactory(new String[] {"links", "link", "partners", "num", "name", "url"},
			new Class[] {LinkInfoForEachTag.class, LinkInfoDomainController.class, PartnerForEachTag.class, AnchorTag.class, AlternateUrlTag.class, LinkUrlTag.class});

	@TempDir
	File dir;

	/**
	 * Builds report data for the project with a null second argument and an empty person, then
	 * returns the file that generate writes.
	 */
	private File report(ReportTemplate template, LinkAssistantProject project) throws Exception {
		PartnerReportData data = new PartnerReportData(project, null, new PersonInformation());
		// The anonymous panel makes report always use this template, data and tag factory.
		ReportPanelController panel = new ReportPanelController(false) {
			@Override
			protected TemplateGenerator report(File outputFolder) throws IOException, GeneratorException {
				return template.createGenerator(this, outputFolder, data, 1, new StringKey("report.html"), TAGS);
			}
		};
		// panel.report(dir) returns the generator set up above; generate() writes the file and
		// returns it.
		return panel.report(dir).generate();
	}

	@Test
	void templateOfTheUserReportsTheProjectAndItsPartners() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		// The project's own domain is what the links tag prints in the heading.
		project.getMainLinkInfo().setDomain(new UnicodeURL("http://mysite.example/"));
		// Partners are added out of name order, so the expected output shows the report listing
		// them by name.
		for (String name : new String[] {"Gamma", "Alpha", "Beta"}) {
			Partner partner = project.getPartners().createAndAddPartner();
			partner.getLinkInfo().setName(name);
			partner.getLinkInfo().setDomain(new UnicodeURL("http://" + name.toLowerCase() + ".example/"));
		}
		ReportTemplate template = new ReportTemplate(new ReportTemplatesList(), "mine",
				"<h1><%links%><%link/%><%/links%></h1><%partners%><p><%num/%>. <%name/%> <%url/%></p><%/partners%>");

		File file = report(template, project);

		assertEquals(new File(dir, "report.html"), file);
		// Partners appear as Alpha, Beta, Gamma, numbered 1 to 3, each with the URL it was given;
		// the heading holds only the project domain.
		assertEquals("<h1>http://mysite.example/</h1><p>1. Alpha http://alpha.example/</p><p>2. Beta http://beta.example/</p>"
				+ "<p>3. Gamma http://gamma.example/</p>", StringUtil.load(file));
	}

	@Test
	void defaultTemplateGeneratesToo() throws Exception {
		ReportTemplatesList templates = new ReportTemplatesList();
		ReportTemplateRegistry.registerTemplate(templates);

		// An empty project with the default template gives an empty file.
		assertEquals("", StringUtil.load(report(templates.get(0), new LinkAssistantProject())));
	}
}
