/*
 * Builds default storage locations: one entry inside the platform's default user directory, and a
 * data file inside that entry.
 */
package com.calnobex.linkexchange.util;

import java.io.File;

import javax.swing.filechooser.FileSystemView;

public class StoragePaths {
  
  private static final String[] paths = new String[] {
    ""
,
    ""
  };
  public static final String[] fileNames = new String[] {
    ""
,
    ""
,
    ""
,
    ""
,
    ""
  };
  public static File getDefaultFile() {
    File defaultPathFile = FileSystemView.getFileSystemView().getDefaultDirectory();
    return new File(defaultPathFile, paths[1]);
  }
  public static File getDataFile() {
    // Resolves paths[0] under the absolute path from getDefaultFile(); only File objects are made,
    // and nothing is created on disk.
    return new File(getDefaultFile().getAbsolutePath(), paths[0]);
  }

}
