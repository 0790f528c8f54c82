/*
 * Holds one lazily created settings object. Its opened and closed project paths are stored as
 * numbered properties such as "opened.0" and "closed.0" in a properties file under the user's home
 * folder. getInstance loads the file only on its first call, and save writes both lists back after
 * creating the folder.
 */
package com.calnobex.commons.util.settings;

import com.calnobex.commons.util.settings.data.LastEditProjects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

/** The user's settings of the program, kept in a folder of the user's home between runs. */
public class ApplicationSettings {
	private static final String OPENED = "opened.";
	private static final String CLOSED = "closed.";

	private static ApplicationSettings instance;

	private final LastEditProjects lastEditProjects = new LastEditProjects();

	public static synchronized ApplicationSettings getInstance() {
		if (instance == null) {
			instance = new ApplicationSettings();
			instance.load();
		}
		return instance;
	}

	public static File getFolder() {
		return new File(System.getProperty("user.home"), ".linkexchange");
	}

	private static File getFile() {
		return new File(getFolder(), "settings.properties");
	}

	public LastEditProjects getLastEditProjects() {
		return lastEditProjects;
	}

	private void load() {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(getFile())) {
			properties.load(in);
		} catch (IOException e) {
			// A missing or unreadable file leaves both lists empty.
			return;
		}
		// Reads opened.0, opened.1 and so on, stopping at the first missing index, so entries
		// after a gap are not read.
		for (int i = 0; properties.containsKey(OPENED + i); i++) {
			lastEditProjects.projectOpened(new File(properties.getProperty(OPENED + i)));
		}
		int closed = 0;
		while (properties.containsKey(CLOSED + closed)) {
			closed++;
		}
		// Closed paths are replayed from the highest index down because projectClosed puts each
		// path at the front. With closed.0=A and closed.1=B, B goes in first and then A, giving
		// back the order A, B.
		while (closed-- > 0) {
			lastEditProjects.projectClosed(new File(properties.getProperty(CLOSED + closed)));
		}
	}

	public synchronized void save() throws IOException {
		Properties properties = new Properties();
		put(properties, OPENED, lastEditProjects.getOpenedProjects());
		put(properties, CLOSED, lastEditProjects.getClosedProjects());
		getFolder().mkdirs();
		try (OutputStream out = new FileOutputStream(getFile())) {
			properties.store(out, null);
		}
	}

	private static void put(Properties properties, String prefix, Iterator<String> paths) {
		for (int i = 0; paths.hasNext(); i++) {
			properties.setProperty(prefix + i, paths.next());
		}
	}
}
