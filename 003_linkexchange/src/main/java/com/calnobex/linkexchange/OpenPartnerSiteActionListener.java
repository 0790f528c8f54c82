package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.BrowserURLHandler;
import com.calnobex.linkexchange.data.Partner;

import java.awt.event.ActionEvent;
import java.util.List;

class OpenPartnerSiteActionListener extends ErrorProofActionListener
{
	final PartnersTableController partnersController;

	OpenPartnerSiteActionListener(PartnersTableController partnersController)
	{
		this.partnersController = partnersController;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformedProofed(ActionEvent e)
	{
		int flag = PartnersTableController.flag;
		List<Partner> selectedRecords = partnersController.getSelectedRecords(true);
				
		BrowserURLHandler browserURLHandler = partnersController.getThisProvider(BrowserURLHandler.class);
		
		for (Partner partner : selectedRecords)
		{
			browserURLHandler.showURL(false, partner.getUrl().getDomain());

			if (flag != 0)
			{
				break;
			}
		}
	}
}
