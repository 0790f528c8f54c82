/*
 * Runs the wizard step where the user picks a project file to import from. refreshData fills an
 * editable combo with recently closed projects and recently opened ones. The Browse button leads
 * to a file chooser that writes its pick into the same combo. checkProperlyFilled validates the
 * entry by loading it through the projects tab and stores the resulting Database. collectData
 * wraps that Database and the current project into DatabaseImportSettings for the ImportProvider.
 * getNextController reads those settings, so the three calls build on each other in that order.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.settings.ApplicationSettings;
import com.calnobex.commons.util.settings.data.LastEditProjects;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.DatabaseImportSettings;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JFileChooser;

public class OpenProjectWizardPanelController extends WizardPanelController {
    private OpenProjectPanel view;
    /**
     * Set only by a successful checkProperlyFilled. It keeps its previous value when a later check
     * fails.
     */
    private Database database;
    /**
     * Created on the first Browse and then reused, so the chooser keeps its last directory between
     * openings.
     */
    private JFileChooser fileChooser;
    /**
     * Built by collectData. Until then it is null, and getNextController treats that as "no
     * partners".
     */
    private DatabaseImportSettings projectData;
    /**
     * Index 0 is the load-failure message, 1 the empty-field message, and 2 the header.
     */
    private static final String[] STRING_KEYS;

    // Decodes the resource keys, which are stored XOR-encoded.
    static {
        String[] encoded = { "", "", "" };
        int[] key = { 107, 52, 81, 64, 116 };
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                // Each string is decoded independently, starting again from key[0]. The five-value
                // key repeats every five chars.
                chars[i] = (char) (chars[i] ^ key[i % 5]);
            }
            decoded[n] = new String(chars).intern();
        }
        STRING_KEYS = decoded;
    }

    @Override
    public Class<? extends WizardPanelController> getNextController() {
        // Partner selection comes next only when the collected settings report partners. In every
        // other case, including before collectData, the step goes to ProjectWizardStepController.
        return (projectData != null && projectData.isPartner()) ? SelectPartnersWizardPanelController.class : ProjectWizardStepController.class;
    }

    @Override
    protected LocalizedPanel createView() {
        view  = new OpenProjectPanel();
        view.getBrowseButton().addActionListener(new BrowseButtonListener(this));

        return view;
    }

    private void chooseFile() {
        if(fileChooser == null) {
            fileChooser = new JFileChooser();
            fileChooser.setFileFilter(new ProjectFileFilter());
            // Removing the all-files option leaves the project filter as the only one.
            fileChooser.setAcceptAllFileFilterUsed(false);
        }

        if(fileChooser.showOpenDialog(view) == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fileChooser.getSelectedFile();
            // The pick is stored as the combo's text, so checkProperlyFilled treats it like a
            // typed path.
            view.getFileCombo().setSelectedItem(selectedFile.toString());
        }
    }

    protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
        // The editor's text is read rather than the selected item, so a path typed but not yet
        // committed is still validated.
        String fileName = (String) view.getFileCombo().getEditor().getItem();

        if (StringUtil.isEmpty(fileName)) {
            throw new NotProperlyFilledFieldException(new LinkExchangeStringKeys(STRING_KEYS[1]), view.getFileCombo());
        }

        File file = new File(fileName);

        try {
            // Loading through the application's projects tab converts old-format files the same
            // way opening them there does. The casts require this application's controller and tab
            // classes.
            ApplicationControllerImpl applicationController = (ApplicationControllerImpl)ApplicationController.getInstance();
            LinkAssistantProjectsTabController linkAssistantProjectsTabController = (LinkAssistantProjectsTabController)applicationController.getProjectsTab();
            database = linkAssistantProjectsTabController.loadDatabase(file);
        } catch (IOException e) {
            // A missing or unreadable file becomes a validation error shown on the combo. In that
            // case the database field is left unchanged.
            throw new NotProperlyFilledFieldException(new LinkExchangeStringKeys(STRING_KEYS[0]), view.getFileCombo());
        }
    }

    public void collectData() {
        LinkAssistantProject linkAssistantProject = getProvider(ProjectProvider.class).getProject();

        ImportProvider importProvider = getProvider(ImportProvider.class);
        // Uses whichever database the last successful checkProperlyFilled stored.
        projectData = new DatabaseImportSettings(linkAssistantProject, database, this);
        projectData.setIncludePartners(view.getPartnersCheckBox().isSelected());
        importProvider.setSettings(projectData);
    }

    protected void initController() throws Exception {
    }

    protected void refreshData() {
        int flag = 0;
        LastEditProjects lastEditProjects = ApplicationSettings.getInstance().getLastEditProjects();

        LinkAssistantApplicationController applicationController = (LinkAssistantApplicationController)getApplicationController();
        ProjectsTabController projectsTab = applicationController.getProjectsTab();
        // The current project's loaded file may be null, and which opened projects get listed
        // depends on it.
        File loadedProjectFile = projectsTab.getCurrentProjectPanelController().getProject().getLoadedProjectFile();


        // The capacity covers every closed and opened entry, so the vector never has to grow.
        Vector<String> items = new Vector<>(lastEditProjects.getOpenedProjectsSize() + lastEditProjects.getClosedProjectsSize());
        // Closed projects always come first, in the order the settings return them.
        for(Iterator i = lastEditProjects.getClosedProjects(); i.hasNext(); ) {
            String project = (String) i.next();
            items.add(project);
            if(flag != 0) {
                break;
            }
        }


        // With no loaded file, every opened project is listed.
        if(loadedProjectFile == null) {
            for(Iterator i = lastEditProjects.getOpenedProjects(); i.hasNext();) {
                String project = (String) i.next();
                items.add(project);
                if(flag != 0) {
                    break;
                }
            }
        }
        // Otherwise the loaded project is left out by exact path string. For example, with opened
        // A and B and loaded file B, the list ends with just A.
        if(loadedProjectFile != null || flag != 0) {
            String loadedProjectFileString = loadedProjectFile.toString();
            for(Iterator i = lastEditProjects.getOpenedProjects(); i.hasNext();) {
                String project = (String) i.next();
                if(!project.equals(loadedProjectFileString)) {
                    items.add(project);
                }
                if(flag != 0) {
                    break;
                }
            }
        }
        view.getFileCombo().setModel(new DefaultComboBoxModel<>(items));
        // Clearing the selection leaves the field blank instead of showing the first entry.
        view.getFileCombo().setSelectedItem(null);
    }

    @Override
    protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
        return new BundleWizardInfoHeaderViewStringKeySet(this, new LinkExchangeStringKeys(STRING_KEYS[2]));
    }

    /**
     * Static hook that lets other classes in the package run the private chooseFile.
     */
    static void showFileChooser(OpenProjectWizardPanelController controller) {
        controller.chooseFile();
    }

}
