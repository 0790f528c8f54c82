/*
 * Tests page templates, the upload dialog and user report templates against a project built in
 * memory. ProjectHolder hands the project to sub-controllers and makes sure an
 * ApplicationController exists. The report tests create the report panel on the event thread and
 * count "page" changes of its browser. They then poll until no window shows before acting, because
 * the panel starts a report as soon as it is made.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.FtpConnection;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TemplateSettings;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

/** A page template added in the templates panel, the upload dialog of its pages, and a report template of the user's, as the program makes their files. */
class LinkPagesTest {
	@TempDir
	File dir;

	/**
	 * Creates an anonymous ApplicationController only when none is registered, so later tests
	 * reuse whichever instance already exists.
	 */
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

	/**
	 * Partners are added in the order Gamma, Alpha, Beta. Gamma has no category, the other two are
	 * in "news", and all three are enabled.
	 */
	private static ProjectHolder projectOfThreePartners() throws Exception {
		ProjectHolder holder = new ProjectHolder();
		Category news = holder.project.getRootCategory().getByPath(new String[] {"news"});
		for (String name : new String[] {"Gamma", "Alpha", "Beta"}) {
			Partner partner = holder.project.getPartners().createAndAddPartner();
			partner.getLinkInfo().setName(name);
			partner.getLinkInfo().setDomain(new UnicodeURL("http://" + name.toLowerCase() + ".example/"));
			partner.setCategory(name.equals("Gamma") ? null : news);
			partner.setEnabled(true);
		}
		return holder;
	}

	@Test
	void addedTemplateMakesPagesOfTheEnabledPartnersUnderTheirCategories() throws Exception {
		ProjectHolder holder = projectOfThreePartners();
		Partner delta = holder.project.getPartners().createAndAddPartner();
		delta.getLinkInfo().setName("Delta");
		delta.getLinkInfo().setDomain(new UnicodeURL("http://delta.example/"));
		delta.setEnabled(true);
		// Delta is enabled and then passed to applyPartnerAction with true. The expected page
		// below lists only the three partners, not Delta.
		holder.project.applyPartnerAction(delta, true);
		TemplateSettingsPanelController panel = holder.createSubController(TemplateSettingsPanelController.class);
		panel.addTemplate();

		// Runs of whitespace collapse to single spaces so the match does not depend on template
		// layout; only the first generated file is read.
		String page = StringUtil.load(LinksPageGenerator.generate(dir, holder.project, panel.getTemplateSettings(), "", false).get(0))
				.replaceAll("\\s+", " ");

		// Uncategorised Gamma comes first as number 1. Then the news heading follows with Alpha 1
		// and Beta 2, so numbering restarts per category and names are sorted within it. The
		// trailing .+ allows any remaining markup.
		assertTrue(page.matches(" 1http://gamma.example/Gamma news 1http://alpha.example/Alpha 2http://beta.example/Beta .+ "), page);
	}

	@Test
	void importedTemplateReportsThePartnersWithWhatItImports() throws Exception {
		File folder = new File(dir, "reports/mine");
		folder.mkdirs();
		StringUtil.save(new File(folder, "index.html"), "<h1>Partners</h1><%import src=\"list.inc\"/%>");
		StringUtil.save(new File(folder, "list.inc"), "<%PartnerForEachTag%><%AlternateUrlTag/%> <%LinkUrlTag/%>;<%/PartnerForEachTag%>");
		// userTemplates points at the folder above "mine", so "mine" is what the combo box can
		// select.
		LinkAssistantReportPanelController.userTemplates = folder.getParentFile();
		int[] shown = new int[1];
		LinkAssistantReportPanelController panel = reportPanel(projectOfThreePartners(), shown);
		SwingUtilities.invokeAndWait(() -> panel.templates.setSelectedItem(folder));
		// Selecting the template makes a second report, after the one the panel showed at start,
		// so the wait is for a count of 2 with all windows closed.
		FreshHome.waitFor(() -> shown[0] == 2 && noWindowShows());

		File report = panel.report(new File(dir, "out")).generate();

		// The import tag is replaced by list.inc's text, and the partners come out in name order:
		// Alpha, Beta, Gamma.
		assertEquals("<h1>Partners</h1>Alpha http://alpha.example/;Beta http://beta.example/;Gamma http://gamma.example/;", StringUtil.load(report));
	}

	@Test
	void failedImportLeavesTheTemplatesAsTheyWere() throws Exception {
		LinkAssistantReportPanelController.userTemplates = new File(dir, "reports");
		LinkAssistantReportPanelController panel = reportPanel(projectOfThreePartners(), new int[1]);
		int count = panel.templates.getItemCount();
		// The import button is taken as the second child of the combo box's parent, so this
		// depends on that layout order.
		JButton importButton = (JButton) panel.templates.getParent().getComponent(1);
		List<Window> before = Arrays.asList(Window.getWindows());

		// invokeLater keeps this thread free, because the click opens a modal file chooser that
		// this thread must then find and answer.
		SwingUtilities.invokeLater(importButton::doClick);
		JFileChooser chooser = shownDialog(JFileChooser.class, before);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(new File(dir, "missing.html"));
			chooser.approveSelection();
		});
		// Choosing a file that does not exist leads to an error message dialog, which is closed
		// with OK.
		JOptionPane error = shownDialog(JOptionPane.class, before);
		SwingUtilities.invokeAndWait(() -> error.setValue(JOptionPane.OK_OPTION));
		FreshHome.waitFor(LinkPagesTest::noWindowShows);

		assertEquals(count, panel.templates.getItemCount());
		// The failed import neither adds a combo item nor creates a folder named after the file.
		assertFalse(new File(dir, "reports/missing").exists());
	}

	@Test
	void uploadDialogOffersTheConnectionSavedWithTheTemplate() throws Exception {
		ProjectHolder holder = new ProjectHolder();
		TemplateSettings template = new TemplateSettings(holder.project.getPageTemplates());
		holder.project.getPageTemplates().add(template);
		FtpConnection saved = new FtpConnection("127.0.0.1", 2121, "user", "secret", "links");
		template.setFtpConnection(saved);

		FtpUploadController dialog = holder.createSubController(PageTemplatesController.class).createSubController(FtpUploadController.class);

		// The combo box is found by position: the second component of the content panel's first
		// child.
		JComboBox<?> used = (JComboBox<?>) ((Container) dialog.getContentPanel().getComponent(0)).getComponent(1);
		assertEquals(saved, used.getItemAt(0));
	}

	/** Makes the report panel, which starts its report at once, and waits until the report is shown and its dialog closed; counts the reports shown. */
	private static LinkAssistantReportPanelController reportPanel(ProjectHolder holder, int[] shown) throws Exception {
		// A one-element array lets the event-thread lambda hand the created panel back to this
		// thread.
		LinkAssistantReportPanelController[] panel = new LinkAssistantReportPanelController[1];
		SwingUtilities.invokeAndWait(() -> {
			panel[0] = holder.createSubController(LinkAssistantReportPanelController.class);
			BrowserTest.find((Container) panel[0].getViewComponent()).addPropertyChangeListener("page", e -> shown[0]++);
		});
		// One page change with no window showing means the start-up report is done.
		FreshHome.waitFor(() -> shown[0] == 1 && noWindowShows());
		return panel[0];
	}

	private static boolean noWindowShows() {
		return Arrays.stream(Window.getWindows()).noneMatch(Window::isShowing);
	}

	/** The chooser or message of a dialog that was not there before and now shows; waits for it at most ten seconds. */
	private static <T extends Component> T shownDialog(Class<T> type, List<Window> before) throws Exception {
		// waitFor's condition only returns a boolean, so the found component is passed out through
		// this list. Windows listed in before are ignored, so only the newly opened dialog counts.
		List<T> found = new ArrayList<>();
		FreshHome.waitFor(() -> {
			for (Window window : Window.getWindows()) {
				Container content = window instanceof JDialog ? ((JDialog) window).getContentPane() : null;
				if (content != null && !before.contains(window) && window.isShowing() && content.getComponentCount() > 0
						&& type.isInstance(content.getComponent(0))) {
					found.add(type.cast(content.getComponent(0)));
					return true;
				}
			}
			return false;
		});
		return found.get(0);
	}
}
