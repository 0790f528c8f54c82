/*
 * Action listener that opens the domain of selected partners' link records in the browser. It gets
 * the selection from getSelectedRecordsOrTell and the BrowserURLHandler as a provider of the
 * columns-tab controller.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.BrowserURLHandler;
import com.calnobex.linkexchange.data.Partner;

import java.awt.event.ActionEvent;
import java.util.List;

class OpenPartnerSiteActionListener extends ErrorProofActionListener
{
	final ColumnsTabController partnersController;

	OpenPartnerSiteActionListener(ColumnsTabController partnersController)
	{
		this.partnersController = partnersController;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformedProofed(ActionEvent e)
	{
		int flag = ColumnsTabController.controlFlag;
		List<Partner> selectedRecords = partnersController.getSelectedRecordsOrTell();
				
		BrowserURLHandler browserURLHandler = partnersController.getProvider(BrowserURLHandler.class);
		
		for (Partner partner : selectedRecords)
		{
			// Opens the domain of the partner's link info, not a full page address.
			browserURLHandler.showURL(false, partner.getLinkInfo().getDomain());

			if (flag != 0)
			{
				break;
			}
		}
	}
}
