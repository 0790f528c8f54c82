/*
 * Keeps the open projects as a list of panel controllers in step with the tabs of a tabbed pane:
 * the panel at list index i is the tab at index i. New projects come from a wizard dialog and
 * opened ones from a database file; saving writes the project's database. Opening a file, saving
 * under a new file and closing with forget update the recent project lists in the application
 * settings and save them at once. close asks to save a changed project, and closeAllProjects
 * leaves files on the open list so openLastProjects brings them back.
 */
package com.calnobex.commons.application.controllers;

import com.calnobex.commons.application.data.Project;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.data.ClassMapper;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.settings.ApplicationSettings;
import com.calnobex.commons.util.settings.data.LastEditProjects;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/** The open projects, one tab each: new, open, save, save as, close. */
public abstract class ProjectsTabController<P extends AbstractProjectPanelController> extends PanelController {
	/**
	 * Instantiated once for each project tab by addProject.
	 */
	private final Class<P> projectPanelControllerClass;
	/**
	 * Same order as the tabs; every add and remove changes both at the same index.
	 */
	private final List<P> projectPanels = new ArrayList<>();
	/**
	 * Created in createView, so the methods that use it need the view built first.
	 */
	private JTabbedPane tabs;
	/**
	 * Made on first use by getFileChooser and then reused, so later dialogs start in the folder
	 * chosen last.
	 */
	private JFileChooser fileChooser;

	protected ProjectsTabController(Class<P> projectPanelControllerClass) {
		this.projectPanelControllerClass = projectPanelControllerClass;
	}

	protected abstract Class<? extends Project> getProjectRecordBeanClass();

	protected abstract Field<? extends Project, ?> getProjectNameField();

	protected abstract Class<? extends AddEditProjectDialogController> getAddEditProjectDialogControllerClass();

	protected abstract ClassMapper getClassMapper();

	protected Database loadDatabase(File file) throws IOException {
		return new Database(getClassMapper(), file);
	}

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		tabs = new JTabbedPane();
		view.add(tabs);
		return view;
	}

	public P getCurrentProjectPanelController() {
		int index = tabs.getSelectedIndex();
		// No selected tab gives -1 and so null; saveProject then returns false and closeProject
		// returns true.
		return index < 0 ? null : projectPanels.get(index);
	}

	public void newProject() throws ReflectiveOperationException {
		// The project class needs a public no-argument constructor, or a reflection exception
		// reaches the caller.
		Project project = getProjectRecordBeanClass().getConstructor().newInstance();
		AddEditProjectDialogController dialog = createDialog(getAddEditProjectDialogControllerClass());
		dialog.setProject(project);
		// A cancelled wizard drops the new project; it gets no tab.
		if (dialog.show() == JOptionPane.OK_OPTION) {
			addProject(project);
		}
	}

	/** Opens the projects that were open when the program ended. */
	public void openLastProjects() {
		// A file that fails to open shows an error and the loop goes on with the next one.
		for (Iterator<String> i = getLastEditProjects().getOpenedProjects(); i.hasNext(); ) {
			openProject(new File(i.next()));
		}
	}

	public void openProject() {
		if (getFileChooser().showOpenDialog(getOwnerWindow()) == JFileChooser.APPROVE_OPTION) {
			openProject(fileChooser.getSelectedFile());
		}
	}

	public void openProject(File file) {
		// Opening a path that is already open only selects its tab instead of adding a second one.
		for (int i = 0; i < projectPanels.size(); i++) {
			if (file.equals(projectPanels.get(i).getProject().getLoadedProjectFile())) {
				tabs.setSelectedIndex(i);
				return;
			}
		}
		try {
			Project project = loadDatabase(file).getRootRecord(getProjectRecordBeanClass());
			// A database without a root record of the project class is reported as a corrupt file
			// through the same error message.
			if (project == null) {
				throw new StreamCorruptedException(file.getPath());
			}
			project.setLoadedProjectFile(file);
			addProject(project);
		} catch (IOException e) {
			// The message part falls back to the exception's class name when the exception has no
			// message.
			ErrorProofUtil.showError(getOwnerWindow(), CommonsStringKey.getCommonsStringKey("project.openFailed")
					.getString(file.getPath(), Objects.toString(e.getMessage(), e.getClass().getSimpleName())));
		}
	}

	private void addProject(Project project) {
		// setProject comes before init(this), so the project is already set when the panel
		// initialises.
		P panel = newController(projectPanelControllerClass);
		panel.setProject(project);
		panel.init(this);
		projectPanels.add(panel);
		// A null project name gives an empty tab title.
		tabs.addTab(Objects.toString(project.get(getProjectNameField()), ""), panel.getViewComponent());
		// The new tab is the last one, so its index is the list size minus one.
		tabs.setSelectedIndex(projectPanels.size() - 1);
		// A new, never saved project has no file, so it is not put on the recent lists.
		if (project.getLoadedProjectFile() != null) {
			getLastEditProjects().projectOpened(project.getLoadedProjectFile());
			saveSettings();
		}
	}

	public boolean saveProject() {
		P panel = getCurrentProjectPanelController();
		return panel != null && save(panel, false);
	}

	public boolean saveProjectAs() {
		P panel = getCurrentProjectPanelController();
		return panel != null && save(panel, true);
	}

	private boolean save(P panel, boolean chooseFile) {
		Project project = panel.getProject();
		File file = project.getLoadedProjectFile();
		// Save As, or a project that has no file yet, asks for one; cancelling returns false and
		// writes nothing.
		if (chooseFile || file == null) {
			if (getFileChooser().showSaveDialog(getOwnerWindow()) != JFileChooser.APPROVE_OPTION) {
				return false;
			}
			file = fileChooser.getSelectedFile();
		}
		try {
			project.getDatabase().save(file);
		} catch (IOException e) {
			// A failed write is reported and leaves the project's file and the recent lists
			// unchanged.
			handleException(e);
			return false;
		}
		// Only a change of file updates the lists; after Save As to another name the old file is
		// marked closed and the new one opened.
		if (!file.equals(project.getLoadedProjectFile())) {
			if (project.getLoadedProjectFile() != null) {
				getLastEditProjects().projectClosed(project.getLoadedProjectFile());
			}
			project.setLoadedProjectFile(file);
			getLastEditProjects().projectOpened(file);
			saveSettings();
		}
		return true;
	}

	public boolean closeProject() {
		P panel = getCurrentProjectPanelController();
		// With no tab there is nothing to close, which counts as success.
		return panel == null || close(panel, true);
	}

	/** Closes every project, asking to save the changed ones; they are opened again at the next start. */
	public boolean closeAllProjects() {
		// Iterates over a copy because close removes panels from projectPanels.
		for (P panel : new ArrayList<>(projectPanels)) {
			// Stops at the first refused close; projects closed before it stay closed.
			if (!close(panel, false)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * forget marks the file closed in the recent lists; closeAllProjects passes false so the files
	 * stay listed as open for the next start.
	 */
	private boolean close(P panel, boolean forget) {
		int index = projectPanels.indexOf(panel);
		Project project = panel.getProject();
		if (project.getDatabase().isModified()) {
			// The changed project's tab is selected so the user sees which project the question is
			// about.
			tabs.setSelectedIndex(index);
			int answer = JOptionPane.showConfirmDialog(getOwnerWindow(), CommonsStringKey.getCommonsStringKey("project.saveChanges")
					.getString(tabs.getTitleAt(index)), "", JOptionPane.YES_NO_CANCEL_OPTION);
			// Cancel, dismissing the dialog, or Yes followed by a failed or cancelled save keeps
			// the project open; No closes it without saving.
			if (answer == JOptionPane.CANCEL_OPTION || answer == JOptionPane.CLOSED_OPTION
					|| answer == JOptionPane.YES_OPTION && !save(panel, false)) {
				return false;
			}
		}
		projectPanels.remove(index);
		tabs.removeTabAt(index);
		// A project that was never saved has no file to record.
		if (forget && project.getLoadedProjectFile() != null) {
			getLastEditProjects().projectClosed(project.getLoadedProjectFile());
			saveSettings();
		}
		return true;
	}

	private JFileChooser getFileChooser() {
		if (fileChooser == null) {
			fileChooser = new JFileChooser();
		}
		return fileChooser;
	}

	private static LastEditProjects getLastEditProjects() {
		return ApplicationSettings.getInstance().getLastEditProjects();
	}

	/**
	 * A failure to write the settings is reported but does not undo the open, save or close that
	 * caused it.
	 */
	private void saveSettings() {
		try {
			ApplicationSettings.getInstance().save();
		} catch (IOException e) {
			handleException(e);
		}
	}
}
