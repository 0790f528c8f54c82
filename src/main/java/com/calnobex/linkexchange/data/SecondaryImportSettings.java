package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.datatransfer.TransferableData;
import com.calnobex.commons.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Imports pasted or dropped files: each line of them that is a URL of a new domain becomes a partner. */
public class SecondaryImportSettings extends PrimaryImportSettings {
	public SecondaryImportSettings(LinkAssistantProject project, Controller controller, TransferableData transferableData) {
		super(project, controller, transferableData);
	}

	@Override
	protected List<String> getLines() throws IOException {
		// The parent's lines are file paths. Each file is read whole and split into its non-empty
		// lines.
		List<String> lines = new ArrayList<>();
		for (String file : super.getLines()) {
			// A file that cannot be read ends the whole import with an IOException.
			lines.addAll(StringUtil.splitNotEmptyLines(StringUtil.load(new File(file))));
		}
		return lines;
	}
}
