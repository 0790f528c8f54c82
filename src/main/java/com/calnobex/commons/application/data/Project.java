package com.calnobex.commons.application.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;

import java.io.File;

/**
 * The root record of a project file.
 */
public class Project extends RecordBean {
	/**
	 * Not part of the record. It is set after an open or a save, and it stays null for a project
	 * never saved.
	 */
	private File loadedProjectFile;

	public Project(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	/**
	 * Creates a new project as the root of the given empty database.
	 */
	protected Project(Database database) {
		super(database);
		// Becomes the database's root as soon as it is built.
		database.setRootRecord(this);
	}

	public File getLoadedProjectFile() {
		return loadedProjectFile;
	}

	public void setLoadedProjectFile(File loadedProjectFile) {
		this.loadedProjectFile = loadedProjectFile;
	}
}
