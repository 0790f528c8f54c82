/*
 * Holds one boolean, true by default, in a record database saved as mailmodule.dat in the
 * application settings folder. getInstance loads it lazily, once per process. It falls back to a
 * fresh in-memory record when the file can't be read or holds no root record. setEnabled writes
 * the whole database back at once.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.util.settings.ApplicationSettings;

import java.io.File;
import java.io.IOException;

/** Whether the mail module is on; kept in the user's settings folder. */
public class MailModuleSettings extends RecordBean {
	public static final BooleanValueField<MailModuleSettings> ENABLED_FIELD =
			new BooleanValueField<MailModuleSettings>(null, MailModuleSettings.class, Boolean.TRUE);

	/**
	 * Guarded by the class lock that getInstance holds.
	 */
	private static MailModuleSettings instance;

	public MailModuleSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	private MailModuleSettings(Database database) {
		super(database);
		// Registered as the root record so that a later save writes it and a later load finds it.
		database.setRootRecord(this);
	}

	public static synchronized MailModuleSettings getInstance() {
		if (instance == null) {
			try {
				instance = new Database(new IdentityClassMapper(), getFile()).getRootRecord(MailModuleSettings.class);
			} catch (IOException e) {
				// A read failure is treated the same as a missing file.
				instance = null;
			}
			if (instance == null) {
				instance = new MailModuleSettings(new Database(new IdentityClassMapper()));
			}
		}
		return instance;
	}

	private static File getFile() {
		return new File(ApplicationSettings.getFolder(), "mailmodule.dat");
	}

	public boolean isEnabled() {
		return get(ENABLED_FIELD);
	}

	public void setEnabled(boolean enabled) throws IOException {
		set(ENABLED_FIELD, enabled);
		// Creates the settings folder on the first save.
		getFile().getParentFile().mkdirs();
		getDatabase().save(getFile());
	}
}
