/*
 * Checks that setAllSelected on SelectableLinkTable ticks every row of its model and then clears
 * them all. The model holds the project's first link and one new link.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.LinkInfo;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SelectableLinkTableTest {
	@Test
	void allLinksAreTickedThenUnticked() {
		LinkAssistantProject project = new LinkAssistantProject();
		List<LinkInfo> links = List.of(project.getLinkInfos().get(0), new LinkInfo(project));
		SelectableLinkTable table = new SelectableLinkTable();
		// The cast is unchecked; the table's model is expected to be a SelectableTableModel of
		// links.
		SelectableTableModel<LinkInfo> model = (SelectableTableModel<LinkInfo>) table.getCustomizibleTableModel();
		model.setData(links);

		table.setAllSelected(true);
		assertEquals(links, model.getSelectedRecords());
		table.setAllSelected(false);
		assertTrue(model.getSelectedRecords().isEmpty());
	}
}
