/*
 * Generates link pages from templates written with readable tag names and checks the files
 * produced. Before each test the generator's static tag factory is swapped for one that maps those
 * names to the tag classes, and after each test the code's own factory is put back. The cases
 * cover pages of two partners each, category headings, dropping disabled partners, page
 * navigation, and the error for an unknown tag.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.AdvTemplateTagFactory;
import com.calnobex.commons.dynatags.CTagFactory;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.TemplateSettings;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LinksPageGeneratorTest {
	// The code's tag names are hidden (empty), so this test names the tags itself; parameters keep their empty names.
	private static final String TEMPLATE = "<html><%links =\"2\"%><%cats%><h2><%cat/%></h2>"
			+ "<%partners%><p><%num/%>. <a href=\"<%url/%>\"><%noname%><%then/%><%else%><%name/%><%/else%><%/noname%></a></p><%/partners%>"
			+ "<%/cats%><%pages%><%current%><%then%>[<%n/%>]<%/then%><%else%><a href=\"<%purl/%>\"><%n/%></a><%/else%><%/current%>"
			+ "<%next%><%then%>|<%/then%><%/next%><%/pages%><%/links%></html>";

	@TempDir
	File dir;
	private CTagFactory codeTags;

	@BeforeEach
	void nameTags() {
		// Kept so restoreTags can put it back. The field is static, so the test factory would
		// otherwise stay in place for other tests.
		codeTags = LinksPageGenerator.tagFactory;
		// Names and classes pair by position, e.g. "links" with PageTableTag and "next" with
		// NextPageConditionTag, so both arrays must keep the same order.
		LinksPageGenerator.tagFactory = new AdvTemplateTagFactory(
				new String[] {"links", "cats", "cat", "partners", "num", "url", "noname", "name", "pages", "current", "n", "purl", "next"},
				new Class[] {PageTableTag.class, CategoryForEachTag.class, TemplateOutputTag.class, PartnerForEachTag.class,
						AnchorTag.class, LinkUrlTag.class, PartnerNameColumn.class, AlternateUrlTag.class, PagesTag.class,
						PageLinkConditionTag.class, PageNumberTag.class, PageUrlTag.class, NextPageConditionTag.class});
	}

	@AfterEach
	void restoreTags() {
		LinksPageGenerator.tagFactory = codeTags;
	}

	private static Partner partner(LinkAssistantProject project, Category category, String name, String url) throws Exception {
		Partner partner = project.getPartners().createAndAddPartner();
		partner.getLinkInfo().setName(name);
		partner.getLinkInfo().setDomain(new UnicodeURL(url));
		partner.setCategory(category);
		partner.setEnabled(true);
		return partner;
	}

	private static TemplateSettings template(LinkAssistantProject project, String text) {
		TemplateSettings template = new TemplateSettings(project.getPageTemplates());
		project.getPageTemplates().add(template);
		template.setTemplateText(text);
		template.setFileName("links");
		template.setExtension("html");
		return template;
	}

	@Test
	void enabledPartnersOfTwoCategoriesGoOnNumberedPages() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		Category news = project.getRootCategory().getByPath(new String[] {"news"});
		Category shops = project.getRootCategory().getByPath(new String[] {"shops"});
		partner(project, shops, "Shop One", "http://shop.example/");
		partner(project, news, "Daily News", "http://daily.example/");
		// Old News is disabled and must not appear on any page.
		partner(project, news, "Old News", "http://old.example/").setEnabled(false);
		partner(project, news, "Weekly News", "http://weekly.example/");

		// With two partners per page, the two enabled news partners fill links.html and the shops
		// partner goes to links2.html. Categories come in name order, news before shops.
		List<File> files = LinksPageGenerator.generate(new File(dir, "out"), project, template(project, TEMPLATE), "", false);

		assertEquals(List.of(new File(dir, "out/links.html"), new File(dir, "out/links2.html")), files);
		String first = StringUtil.load(files.get(0));
		String second = StringUtil.load(files.get(1));
		// Navigation shows the current page number in brackets and links the others, with "|"
		// between pages; on page one that gives "[1]|" followed by the link to page 2.
		assertEquals("<html><h2>news</h2><p>1. <a href=\"http://daily.example/\">Daily News</a></p>"
				+ "<p>2. <a href=\"http://weekly.example/\">Weekly News</a></p>[1]|<a href=\"links2.html\">2</a></html>", first);
		assertTrue(second.contains("<h2>shops</h2><p>1. <a href=\"http://shop.example/\">Shop One</a></p>"), second);
		assertTrue(second.endsWith("<a href=\"links.html\">1</a>|[2]</html>"), second);
		// A limit of 3 with no category loop puts all three enabled partners on one page, ordered
		// by name.
		List<File> flat = LinksPageGenerator.generate(new File(dir, "flat"), project, template(project, "<%links =\"3\"%><%partners%><%name/%>;<%/partners%><%/links%>"), "", false);
		assertEquals(1, flat.size());
		assertEquals("Daily News;Shop One;Weekly News;", StringUtil.load(flat.get(0)));
	}

	@Test
	void unknownTagIsReported() {
		LinkAssistantProject project = new LinkAssistantProject();
		TemplateSettings template = template(project, "<%links%><%nosuchtag/%><%/links%>");
		TagException e = assertThrows(TagException.class, () -> LinksPageGenerator.generate(dir, project, template, "", false));
		// The exception message is the unknown tag's name.
		assertEquals("nosuchtag", e.getMessage());
	}
}
