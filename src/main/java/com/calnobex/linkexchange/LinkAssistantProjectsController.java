/*
 * Project tab controller for LinkAssistantProject records. It names each project by its domain and
 * edits projects through AddEditLinkAssistantProjectDialogController. When a file is opened, it
 * reads only the leading four-byte integer to choose a loader, then closes the stream before any
 * loading starts. Files with the expected value go to the base class loader, which uses
 * IdentityClassMapper through getClassMapper.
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

public class LinkAssistantProjectsController extends ProjectsTabController<LinkAssistantProjectPanelController> {
   protected Class<LinkAssistantProject> getProjectRecordBeanClass() {
      return LinkAssistantProject.class;
   }

   protected Field<? extends Project, ?> getProjectNameField() {
      return LinkAssistantProject.PROPERTY_KEY_DOMAIN;
   }

   protected Class<AddEditLinkAssistantProjectDialogController> getAddEditProjectDialogControllerClass() {
      return AddEditLinkAssistantProjectDialogController.class;
   }

   public LinkAssistantProjectsController() {
      super(LinkAssistantProjectPanelController.class);
   }

   protected void refreshData() {
   }

   @Override
   protected Database loadDatabase(File file) throws IOException {
      int header;
      DataInputStream input = null;

      // Closing in finally releases the file even when a file shorter than four bytes makes
      // readInt throw EOFException; that exception still propagates.
      try {
         input = new DataInputStream(new FileInputStream(file));
         header = input.readInt();
      } finally {
         if (input != null) {
            input.close();
         }

      }

      // Files without the current header use the old project format and are converted
      Database database;
      if (header != 1652056936) {
         // The legacy root record is wrapped in a fresh project tied to the same file, and that
         // project's database is returned in place of the one read.
         OldLinkSite rootRecord = (new Database(new OldClassMapper(), file)).getRootRecord(OldLinkSite.class);
         database = (new LinkAssistantProject(rootRecord, file)).getDatabase();
         return database;
      }

      database = super.loadDatabase(file);
      return database;
   }

   protected ClassMapper getClassMapper() {
      return new IdentityClassMapper();
   }
}
