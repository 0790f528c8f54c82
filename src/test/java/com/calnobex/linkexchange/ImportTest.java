/*
 * Runs three import operations directly on in-memory projects, without the wizard: CSV rows mapped
 * to partner fields by hand, partners copied from a saved project file, and URLs given as pasted
 * text. Each test builds a settings object for the target project with a controller that fails the
 * test on any reported exception. It then calls executeOperation and reads the resulting partners
 * back by host, in list order.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.data.datatransfer.TransferableData;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.CsvImportSettings;
import com.calnobex.linkexchange.data.DatabaseImportSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PrimaryImportSettings;
import com.calnobex.linkexchange.data.Status;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ImportTest {
	@TempDir
	File dir;

	/**
	 * Any exception passed to handleException becomes an AssertionError, so an import error
	 * reported here fails the test instead of being dropped.
	 */
	private final Controller controller = new Controller() {
		@Override
		public void handleException(Throwable e) {
			throw new AssertionError(e);
		}
	};

	/**
	 * Builds a status on the project's status list and also adds it to that list. The assertions
	 * then expect imported status names such as Contacted to resolve to this same object.
	 */
	private static Status addStatus(LinkAssistantProject project, String name) {
		Status status = new Status(project.getStatusList(), name);
		project.getStatusList().add(status);
		return status;
	}

	/**
	 * Collects the host of every partner in list order, so both ordering and duplicates show up in
	 * the assertions.
	 */
	private static List<String> domains(LinkAssistantProject project) {
		List<String> domains = new ArrayList<>();
		for (Partner partner : project.getPartners()) {
			domains.add(partner.getLinkInfo().getDomain().getHost());
		}
		return domains;
	}

	/** Rows of domain, name, category path and status after a header row, mapped as the CSV wizard page maps them. */
	@Test
	void csvRowsWithNewDomainsBecomePartnersInTheirCategoriesWithTheirStatus() throws Exception {
		File file = new File(dir, "partners.csv");
		StringUtil.save(file, "Domain,Name,Category,Status\n"
				+ "first.example,First,\\Links\\Sports,Contacted\n"
				+ "second.example,\"Second, Ltd\",\\Links\\News,Contacted\n"
				+ "first.example,Again,\\Links\\News,Contacted\n"
				+ ",No domain,\\Links,Contacted\n");
		LinkAssistantProject project = new LinkAssistantProject();
		addStatus(project, "New");
		Status contacted = addStatus(project, "Contacted");

		CsvImportSettings settings = new CsvImportSettings(project, controller, file);
		// The file has five lines and the first is a header. Starting at row 2 leaves the four
		// data rows asserted next.
		settings.setFirstRow(2);
		settings.readRows();
		assertEquals(4, settings.getRows().size());
		// The quoted cell "Second, Ltd" stays one cell with its comma, so the row still has four
		// fields.
		assertArrayEquals(new String[] {"second.example", "Second, Ltd", "\\Links\\News", "Contacted"}, settings.getRows().get(1));

		ArrayList<Partner> partners = new ArrayList<>();
		Map<Identifier, String> categories = new HashMap<>();
		Map<Identifier, String> statuses = new HashMap<>();
		// Follows the wizard page's mapping. Each row gets a new partner that is created but not
		// yet added, with the domain set only when the cell is non-empty. The category path loses
		// its leading backslash ("\Links\Sports" becomes "Links\Sports"), and the status name is
		// stored by partner identifier.
		for (String[] row : settings.getRows()) {
			Partner partner = project.getPartners().createPartner();
			if (!row[0].isEmpty()) {
				Partner.PROPERTY_KEY_DOMAIN.setObject(partner, StringUtil.getNotEmptyURL(row[0]));
			}
			Partner.PROPERTY_KEY_NAME.setObject(partner, row[1]);
			categories.put(partner.getIdentifier(), row[2].substring(1));
			statuses.put(partner.getIdentifier(), row[3]);
			// The row with an empty domain cell is left out, so three of the four rows reach the
			// import.
			if (!StringUtil.isEmpty(partner.getLinkInfo().getDomain())) {
				partners.add(partner);
			}
		}
		settings.setPartners(partners);
		settings.setCategoryPaths(categories);
		settings.setStatusIds(statuses);
		settings.executeOperation();

		// The third candidate repeats first.example, so only two partners result. The first row's
		// name and category are kept.
		assertEquals(List.of("first.example", "second.example"), domains(project));
		Partner first = project.getPartners().getPartner(0);
		Partner second = project.getPartners().getPartner(1);
		assertEquals("First", first.getLinkInfo().getName());
		assertEquals("Second, Ltd", second.getLinkInfo().getName());
		assertEquals("Links\\Sports", first.getCategory().getFullName());
		assertEquals("Links\\News", second.getCategory().getFullName());
		// The category the import uses is the same object the root category returns for that path.
		assertSame(project.getRootCategory().getByPath(new String[] {"Links", "News"}), second.getCategory());
		assertSame(contacted, first.getStatus());
		assertSame(contacted, second.getStatus());
	}

	@Test
	void partnersOfASavedProjectAreCopiedWithCategoryStatusAndFactors() throws Exception {
		// Each partner of the other project gets a factor of this type with value 7, which must
		// survive the save, load and copy.
		SearchEngineFactorType<Integer> rank = new SearchEngineFactorType<>("import-test-rank");
		LinkAssistantProject other = new LinkAssistantProject();
		Status otherContacted = addStatus(other, "Contacted");
		Category sports = other.getRootCategory().getByPath(new String[] {"Links", "Sports"});
		for (String domain : new String[] {"http://first.example/", "http://third.example/"}) {
			Partner partner = other.getPartners().createAndAddPartner();
			partner.getLinkInfo().setDomain(new UnicodeURL(domain));
			partner.setCategory(sports);
			partner.setStatus(otherContacted);
			SearchEngineFactor<Integer> factor = new SearchEngineFactor<>(partner.getLinkinfoPopularityMap());
			partner.getLinkinfoPopularityMap().put(rank, factor);
			factor.set(SearchEngineFactor.VALUE, 7);
		}
		File file = new File(dir, "other.lnk");
		other.getDatabase().save(file);

		LinkAssistantProject project = new LinkAssistantProject();
		Status contacted = addStatus(project, "Contacted");
		// The target already holds first.example, so of the two saved partners only third.example
		// should be added, at index 1.
		project.getPartners().createAndAddPartner().getLinkInfo().setDomain(new UnicodeURL("http://first.example/"));

		DatabaseImportSettings settings = new DatabaseImportSettings(project,
				new LinkAssistantProjectsTabController().loadDatabase(file), controller);
		settings.executeOperation();

		assertEquals(List.of("first.example", "third.example"), domains(project));
		Partner copied = project.getPartners().getPartner(1);
		assertEquals("Links\\Sports", copied.getCategory().getFullName());
		assertSame(project.getRootCategory().getByPath(new String[] {"Links", "Sports"}), copied.getCategory());
		// The status is matched by name to the target project's own Contacted, not the other
		// project's object.
		assertSame(contacted, copied.getStatus());
		assertEquals(7, copied.getLinkinfoPopularityMap().get(rank).getFactorValue());
	}

	@Test
	void pastedUrlsBecomePartners() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		TransferableData data = new TransferableData(new StringSelection(
				"http://first.example/\n\n  second.example  \r\nhttps://www.third.example/links.html\n"));
		assertEquals(TransferableData.Type.TEXT, data.getType());

		new PrimaryImportSettings(project, controller, data).executeOperation();

		assertEquals(List.of("first.example", "second.example", "www.third.example"), domains(project));
	}
}
