package com.calnobex.linkexchange;

import com.calnobex.commons.io.IOUtils;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.util.BooleanRecordReader;
import com.calnobex.linkexchange.util.ByteStringRecordReader;
import com.calnobex.linkexchange.util.StringRecordReader;

import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class LinkRecord
{
  public static LinkRecord read(RandomAccessFile arandom_access_file) throws IOException
  {
    char nameLength = arandom_access_file.readChar();

    byte[] data = new byte[nameLength];
    arandom_access_file.readFully(data);
    String name = new String(data);
    int padding = 81 - nameLength;
    arandom_access_file.skipBytes(padding);
    byte typeCode = arandom_access_file.readByte();
    LinkRecord cabinet_record = null;
    if (typeCode < 0 || typeCode >= entryTypes.length || entryTypes[typeCode] == null) {
      throw new IOException("Unknown record type " + typeCode);
    }
    Class cabinet_record_generator = entryTypes[typeCode];
    try {
      cabinet_record = (LinkRecord) cabinet_record_generator.newInstance();
    } catch (Exception exception) {
      throw IOUtils.throwIOException(exception);
    }
    cabinet_record.name = name;
    cabinet_record.flags = arandom_access_file.readUnsignedByte();
    cabinet_record.size = arandom_access_file.readUnsignedByte();
    arandom_access_file.skipBytes(1);
    cabinet_record.kind = arandom_access_file.readUnsignedByte();
    arandom_access_file.skipBytes(680);
    if (LinkAssistantProject.flowState != 0) {
      readCount++;
    }
    return cabinet_record;
  }

  public String getName()
  {
    return this.name;
  }

  public abstract String getType();

  public Object readExtra(RandomAccessFile slack_file, RandomAccessFile cabinet_file)
    throws IOException
  {
    throw new UnsupportedOperationException(this.name + "(" + getType() + ")");
  }

  protected String name;
  protected int kind;
  protected int size;
  protected int flags;
  // record classes indexed by the type byte; which byte each of the four readers serves is not known, so they fill the first slots
  private static final Class[] entryTypes = { null, StringRecordReader.class, ByteStringRecordReader.class, BooleanRecordReader.class, ChunkedStringReader.class, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null };

  public static int readCount;
}
