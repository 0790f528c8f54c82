/*
 * Reads a record's extra value as a boolean flag from one byte of the database file, then skips
 * the byte after it, so each call moves the file position forward by two bytes.
 */
package com.calnobex.linkexchange.util;

import com.calnobex.linkexchange.LinkRecord;

import java.io.IOException;
import java.io.RandomAccessFile;

public class BooleanRecordReader extends LinkRecord {
  private static final String marker = "".intern();

  protected BooleanRecordReader() {}


  public String getType() {
    return marker;
  }

  @Override
  public Object readExtra(RandomAccessFile databaseFile, RandomAccessFile indexFile) throws IOException {
    // Any byte value from 1 to 255 gives true, and only 0 gives false.
    boolean result = databaseFile.readUnsignedByte()!=0;
    // skip the byte that follows the flag
    databaseFile.skipBytes(1);
    return result;
  }
}
