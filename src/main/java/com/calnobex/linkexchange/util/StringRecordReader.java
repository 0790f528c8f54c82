/*
 * Reads a record's extra value as a string by passing the database file and the inherited size to
 * FileUtil.readString and returning its result; the index file is not read.
 */
package com.calnobex.linkexchange.util;

import com.calnobex.commons.util.FileUtil;
import com.calnobex.linkexchange.LinkRecord;

import java.io.IOException;
import java.io.RandomAccessFile;

public class StringRecordReader extends LinkRecord {
  private static final String marker = "".intern();

  protected StringRecordReader() {}

  public String getType() {
    return marker;
  }

  @Override
  public Object readExtra(RandomAccessFile databaseFile, RandomAccessFile indexFile) throws IOException {
    return FileUtil.readString(databaseFile, size);

  }

}
