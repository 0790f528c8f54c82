package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.ImportSettings;

/** The last page after a job of a wizard has failed: what went wrong. */
public class ImportFailureController extends ImportSuccessController {
	@Override
	protected void refreshData() {
		ImportProvider provider = getProvider(ImportProvider.class);
		ImportSettings settings = provider == null ? null : provider.getSettings();
		label.setText(LinkExchangeTexts.get("import.failed"));
		listArea.setText(settings == null || settings.getError() == null ? "" : settings.getError().toString());
	}
}
