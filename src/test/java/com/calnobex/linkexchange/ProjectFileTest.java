/*
 * Round trips of project files through LinkAssistantProjectsTabController.loadDatabase. A project
 * with partners, categories, a status, tags and notes must load back with equal values and shared
 * objects. A prospect saved as the root record keeps its notes, and a file with a different header
 * is refused with an IOException.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Prospect;
import com.calnobex.linkexchange.data.ScanStatus;
import com.calnobex.linkexchange.data.Status;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ProjectFileTest {
	@TempDir
	File dir;

	/**
	 * Goes through the projects tab's loadDatabase rather than building a Database directly as
	 * PopularityTest does.
	 */
	private static LinkAssistantProject load(File file) throws IOException {
		return LinkAssistantProject.getLinkAssistantProject(new LinkAssistantProjectsTabController().loadDatabase(file));
	}

	@Test
	void savedProjectLoadsBackWithEveryValue() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		project.setDomain(new UnicodeURL("http://127.0.0.2:8000/"));
		project.getMainLinkInfo().setName("anchor");
		// The status is built for this list and added to it; loaded partners must refer to the
		// list's own entry.
		Status active = new Status(project.getStatusList(), "active");
		project.getStatusList().add(active);
		// getByPath gives the category at that path in the root tree; the loaded tree must hold
		// them at the same paths.
		Category news = project.getRootCategory().getByPath(new String[] {"news", "daily"});
		Category shops = project.getRootCategory().getByPath(new String[] {"shops"});

		Partner first = project.getPartners().createAndAddPartner();
		first.getLinkInfo().setDomain(new UnicodeURL("http://first.example/"));
		first.setCategory(news);
		first.setStatus(active);
		// Tags are given as b, a and expected back as a, b.
		first.setTags(new ArrayList<>(Arrays.asList("b", "a")));
		first.setNotes("notes");
		first.setEnabled(true);
		Partner second = project.getPartners().createAndAddPartner();
		second.getLinkInfo().setDomain(new UnicodeURL("http://second.example/"));
		second.setCategory(shops);
		second.setToxicAnchors(new ArrayList<>(List.of("casino")));
		// createPartner without add keeps this third partner out of the project, so only two are
		// saved.
		project.getPartners().createPartner();

		File file = new File(dir, "project.lnk");
		project.getDatabase().save(file);
		LinkAssistantProject loaded = load(file);

		assertEquals(new UnicodeURL("http://127.0.0.2:8000/"), loaded.getDomain());
		assertEquals("anchor", loaded.getMainLinkInfo().getName());
		assertEquals(2, loaded.getPartners().size());
		Partner p1 = loaded.getPartners().getPartner(0);
		Partner p2 = loaded.getPartners().getPartner(1);
		assertEquals(new UnicodeURL("http://first.example/"), p1.getLinkInfo().getDomain());
		// A category path is written with a backslash before each part.
		assertEquals("\\news\\daily", p1.getCategory().getPath());
		// assertSame: the partner's category is the very object in the loaded tree, not an equal
		// copy.
		assertSame(loaded.getRootCategory().getByPath(new String[] {"news", "daily"}), p1.getCategory());
		assertSame(loaded.getStatusList().get(0), p1.getStatus());
		assertEquals("active", p1.getStatus().getName());
		assertEquals(List.of("a", "b"), p1.getTags());
		assertEquals("notes", p1.getNotes());
		assertTrue(p1.isEnabled());
		// setEnabled was never called for the second partner, so it loads disabled.
		assertFalse(p2.isEnabled());
		assertEquals("shops", p2.getCategory().getFullName());
		assertEquals(List.of("casino"), p2.getToxicAnchors().getList());
		// The second partner was never scanned, so it loads with ScanStatus NOT_CHECKED.
		assertEquals(ScanStatus.NOT_CHECKED, p2.getScanStatus());
		// Though given no status, the second partner loads with the list's first status, the same
		// object as the first partner's.
		assertSame(loaded.getStatusList().get(0), p2.getStatus());
		// A freshly loaded database counts as unmodified.
		assertFalse(loaded.getDatabase().isModified());
	}

	@Test
	void prospectNotesLoadBack() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		Prospect prospect = new Prospect(project, new UnicodeURL("http://prospect.example/"), new Date());
		prospect.setNotes("call back");
		// The prospect replaces the project as the database's root record, so the file holds the
		// prospect and is read back with getRootRecord(Prospect.class).
		project.getDatabase().setRootRecord(prospect);
		File file = new File(dir, "prospect.lnk");
		project.getDatabase().save(file);
		Prospect loaded = new LinkAssistantProjectsTabController().loadDatabase(file).getRootRecord(Prospect.class);
		assertEquals("call back", loaded.getNotes());
	}

	@Test
	void fileWithAnotherHeaderIsRefused() throws Exception {
		File file = new File(dir, "old.lnk");
		// The file holds only one int, so its header is not one the loader accepts.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.writeInt(42);
		}
		assertThrows(IOException.class, () -> load(file));
	}
}
