package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.PartnerProvider;

/** The category of the partner its provider gives. */
public class PartnerCategoryLayinController extends CategoryLayinController {
	@Override
	protected void refreshData() {
		category = getProvider(PartnerProvider.class).getPartner().getCategory();
		// A missing category shows as an empty field. The provider's partner must not be null.
		layinView.getCategoryField().setText(category == null ? "" : category.getDisplayText());
	}
}
