package com.calnobex.linkexchange;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** Project files in a file chooser: any file may hold a project (of the current or the old format), so all show. */
class ProjectFileFilter extends FileFilter {
	@Override
	public boolean accept(File file) {
		// Only hidden files are left out. Every other file shows, whatever its name or extension.
		return !file.isHidden();
	}

	@Override
	public String getDescription() {
		return LinkExchangeTexts.get("import.project.files");
	}
}
