package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.datatransfer.TransferableData;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.List;

/**
 * Imports pasted or dropped lines of text: each line that is a URL of a new domain becomes a partner.
 */
public class PrimaryImportSettings extends ImportSettings {
	private final TransferableData transferableData;

	public PrimaryImportSettings(LinkAssistantProject project, Controller controller, TransferableData transferableData) {
		super("", project, false, controller);
		this.transferableData = transferableData;
	}

	/** The lines to import. */
	protected List<String> getLines() throws IOException {
		return transferableData.getLines();
	}

	@Override
	protected void execute() throws IOException {
		for (String line : getLines()) {
			UnicodeURL url;
			try {
				// Lines that fail to parse as a URL are skipped without a log entry.
				url = StringUtil.getNotEmptyURL(line);
			} catch (MalformedURLException e) {
				continue;
			}
			if (!containsDomain(url)) {
				// createPartner doesn't add to the project's list; the partner goes into
				// partnerList here instead.
				Partner partner = project.getPartners().createPartner();
				partner.getLinkInfo().setDomain(url);
				partnerList.add(partner);
				importPartner(partner);
			}
		}
	}
}
