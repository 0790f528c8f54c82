package com.calnobex.linkexchange;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.util.settings.ApplicationSettings;

import java.io.File;
import java.io.IOException;

/** The program's parameters, kept in the user's settings folder between runs. */
public class LinkExchangeParameters extends ApplicationParametersImpl {
	private static final StringValueField<LinkExchangeParameters> JAVA_VERSION_CONSTRAINTS = new StringValueField<>(null, LinkExchangeParameters.class);

	public LinkExchangeParameters() {
	}

	public LinkExchangeParameters(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	private static File getFile() {
		// load and save both use this one file in the settings folder.
		return new File(ApplicationSettings.getFolder(), "parameters.dat");
	}

	/** The parameters saved last; the defaults if none were saved or they cannot be read. */
	static LinkExchangeParameters load() {
		try {
			// A null root record falls through to the defaults like an IOException does; other
			// exceptions propagate.
			LinkExchangeParameters parameters = new Database(new IdentityClassMapper(), getFile()).getRootRecord(LinkExchangeParameters.class);
			if (parameters != null) {
				return parameters;
			}
		} catch (IOException e) {
			// none saved yet
		}
		return new LinkExchangeParameters();
	}

	void save() throws IOException {
		// The folder is made first so the first save works before any settings exist.
		ApplicationSettings.getFolder().mkdirs();
		getDatabase().save(getFile());
	}

	/** The Java versions the program may be started with, as the launcher reads them. */
	public String getJavaVersionConstraints() {
		return get(JAVA_VERSION_CONSTRAINTS);
	}

	public void setJavaVersionConstraints(String constraints) {
		set(JAVA_VERSION_CONSTRAINTS, constraints);
	}
}
