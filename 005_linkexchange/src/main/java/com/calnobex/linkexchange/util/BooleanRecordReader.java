package com.calnobex.linkexchange.util;

import java.io.IOException;
import java.io.RandomAccessFile;

public class BooleanRecordReader extends RecordReader {
  private static final String marker = "".intern();

  protected BooleanRecordReader() {}


  public String getMarker() {
    return marker;
  }

  @Override
  public Object readValue(RandomAccessFile databaseFile, RandomAccessFile indexFile) throws IOException {
    boolean result = databaseFile.readUnsignedByte()!=0;
    // skip the byte that follows the flag
    databaseFile.skipBytes(1);
    return result;
  }
}
