package com.calnobex.linkexchange;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;

/** Whether the mail module is on; one record for the whole program. */
public class MailModuleSettings extends RecordBean {
	public static final BooleanValueField<MailModuleSettings> ENABLED_FIELD = new BooleanValueField<MailModuleSettings>(null, MailModuleSettings.class, Boolean.TRUE);
	private static final MailModuleSettings INSTANCE = new MailModuleSettings(new Database(new IdentityClassMapper()));

	public MailModuleSettings(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	private MailModuleSettings(Database database) {
		super(database);
		database.setRootRecord(this);
	}

	public static MailModuleSettings getInstance() {
		return INSTANCE;
	}

	public boolean isEnabled() {
		return get(ENABLED_FIELD);
	}

	public void setEnabled(boolean enabled) {
		set(ENABLED_FIELD, enabled);
	}
}
