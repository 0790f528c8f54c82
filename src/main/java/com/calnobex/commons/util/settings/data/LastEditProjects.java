/*
 * Keeps the opened paths without duplicates, in opening order, and at most ten closed paths,
 * newest first. Opening a path takes it out of the closed list, and closing moves it from opened
 * to the front of closed. The getters iterate over copies, so callers cannot change either list.
 */
package com.calnobex.commons.util.settings.data;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The project files open now (opened again at the next start) and the ones closed last, newest first. */
public class LastEditProjects {
	private static final int MAX_CLOSED_PROJECTS = 10;

	private final List<String> openedProjects = new ArrayList<>();
	private final List<String> closedProjects = new ArrayList<>();

	public Iterator<String> getOpenedProjects() {
		return new ArrayList<>(openedProjects).iterator();
	}

	public Iterator<String> getClosedProjects() {
		return new ArrayList<>(closedProjects).iterator();
	}

	public int getOpenedProjectsSize() {
		return openedProjects.size();
	}

	public int getClosedProjectsSize() {
		return closedProjects.size();
	}

	public void projectOpened(File file) {
		String path = file.getPath();
		closedProjects.remove(path);
		if (!openedProjects.contains(path)) {
			openedProjects.add(path);
		}
	}

	public void projectClosed(File file) {
		String path = file.getPath();
		openedProjects.remove(path);
		closedProjects.remove(path);
		closedProjects.add(0, path);
		if (closedProjects.size() > MAX_CLOSED_PROJECTS) {
			// When the insert makes eleven entries, index ten holds the oldest path and is
			// dropped.
			closedProjects.remove(MAX_CLOSED_PROJECTS);
		}
	}
}
