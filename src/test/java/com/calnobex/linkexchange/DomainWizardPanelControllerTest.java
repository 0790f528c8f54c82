/*
 * Checks the domain page of the project wizard. The page comes from a wizard that has its project
 * set and has been initialised, and its URL field is filled before each applyData call. A blank or
 * malformed address must raise NotProperlyFilledFieldException, while a valid one is written into
 * the project.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import org.junit.jupiter.api.Test;

import javax.swing.JTextField;

import static org.junit.jupiter.api.Assertions.*;

class DomainWizardPanelControllerTest {
	@Test
	void emptyOrMalformedAddressIsRefusedAndAGoodOneBecomesTheDomain() throws Exception {
		LinkAssistantProject project = new LinkAssistantProject();
		AddEditLinkAssistantProjectDialogController wizard = Controller.newController(AddEditLinkAssistantProjectDialogController.class);
		wizard.setProject(project);
		wizard.init(null);
		DomainWizardPanelController page = wizard.createSubController(DomainWizardPanelController.class);
		JTextField field = ((LinkUrlInputPanel) page.getViewComponent()).getUrlField();

		field.setText(" ");
		assertThrows(NotProperlyFilledFieldException.class, page::applyData);
		field.setText("http://exa mple/");
		assertThrows(NotProperlyFilledFieldException.class, page::applyData);

		field.setText("127.0.0.2:8000/links.html");
		page.applyData();
		assertEquals(new UnicodeURL("http://127.0.0.2:8000/"), project.getDomain());
		assertEquals(new UnicodeURL("http://127.0.0.2:8000/links.html"), project.getMainPage().getDomain());
		wizard.getWindowView().dispose();
	}
}
