package com.calnobex.linkexchange.util;

import com.calnobex.commons.util.FileUtil;

import java.io.IOException;
import java.io.RandomAccessFile;

public class StringRecordReader extends RecordReader {
  private static final String marker = "".intern();

  protected StringRecordReader() {}

  public String getMarker() {
    return marker;
  }

  @Override
  public Object readValue(RandomAccessFile databaseFile, RandomAccessFile indexFile) throws IOException {
    return FileUtil.readString(databaseFile, length);

  }

}
