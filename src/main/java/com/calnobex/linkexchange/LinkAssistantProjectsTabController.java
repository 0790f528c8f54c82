/*
 * Sets up the projects tab for LinkAssistantProject records: which panel controller, record class,
 * name field and add/edit dialog to use, plus a one-to-one class mapper. Loading a project file
 * first reads its leading int. A file whose header matches is handed to the inherited loader. Any
 * other file is read with the old-format mapper and converted into a new LinkAssistantProject,
 * whose database is returned instead.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.application.data.Project;
import com.calnobex.commons.data.ClassMapper;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.Field;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.old.OldClassMapper;
import com.calnobex.linkexchange.data.old.OldLinkSite;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LinkAssistantProjectsTabController extends ProjectsTabController<LinkAssistantProjectPanelController> {

    public LinkAssistantProjectsTabController() {
        super(LinkAssistantProjectPanelController.class);
    }

    @Override
    protected Class<LinkAssistantProject> getProjectRecordBeanClass() {
        return LinkAssistantProject.class;
    }

    @Override
    protected Field<? extends Project, ?> getProjectNameField() {
        // The domain field doubles as the project's display name.
        return LinkAssistantProject.PROPERTY_KEY_DOMAIN;
    }

    @Override
    protected Class<AddEditLinkAssistantProjectDialogController> getAddEditProjectDialogControllerClass() {
        return AddEditLinkAssistantProjectDialogController.class;
    }

    protected void refreshData() {

    }

    @Override
    protected Database loadDatabase(final File file) throws IOException {
        DataInputStream in = null;
        int version;
        try {
            in = new DataInputStream(new FileInputStream(file));
            // readInt reads the first four bytes big-endian. A file shorter than that throws
            // EOFException, an IOException, out of loadDatabase.
            version = in.readInt();
        } finally {
            // The stream is closed before either branch runs, and only the header int has been
            // consumed. Both branches below are given the File, not this stream.
            if(in != null) {
                in.close();
            }
        }

        // Files in the current format start with this value; anything else is converted from the old format.
        if(version != 1652056936) {
            // The old-format root record is wrapped into a new project bound to the same file.
            // That project's database replaces the old one as the result.
            final OldLinkSite oldLinkSite = new Database(new OldClassMapper(), file).getRootRecord(OldLinkSite.class);
            final LinkAssistantProject linkAssistantProject = new LinkAssistantProject(oldLinkSite, file);
            return linkAssistantProject.getDatabase();
        }

        return super.loadDatabase(file);
    }

    @Override
    protected ClassMapper getClassMapper() {
        // Current-format files use this mapper, while conversion uses OldClassMapper.
        return new IdentityClassMapper();
    }
}
