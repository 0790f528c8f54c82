/*
 * Chooses which card to show from the anchor type of the current link info. On each data refresh
 * the type's ordinal is mapped through a table, and one or both of the two card classes given to
 * the constructor are shown.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.CardController;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.linkexchange.data.AnchorType;
import com.calnobex.linkexchange.data.LinkInfoProvider;

public abstract class AnchorTypeCardController extends CardController
{
	private Class<? extends PanelController> primaryCardClass;
	private Class<? extends SubPanelContentController> secondaryCardClass;

	protected AnchorTypeCardController(Class<? extends PanelController> primaryCardClass, Class<? extends SubPanelContentController> secondaryCardClass)
	{
		this.primaryCardClass = primaryCardClass;
		this.secondaryCardClass = secondaryCardClass;
	}

	protected void initController()
			throws Exception
	{
	}

	/**
	 * The link info is read from the provider on every refresh. A null anchor type, or a type that
	 * maps to neither 1 nor 2, makes this call show no card.
	 */
	protected void refreshData()
			throws Exception
	{
		LinkInfoProvider provider = this.getProvider(LinkInfoProvider.class);

		AnchorType anchorType = provider.getCurrentLinkInfo().getAnchorType();

		if (anchorType != null)
			switch (AnchorTypeMap.anchorTypeOrdinals[anchorType.ordinal()])
			{
				case 1:
					this.showCard(this.primaryCardClass);
					// with a non-zero flow state the secondary card is shown as well
					if (ColumnsTabController.flowState == 0)
						break;
				// Reached directly for mapped value 2, or by falling through from case 1.
				case 2:
					this.showCard(this.secondaryCardClass);
			}
	}
}
