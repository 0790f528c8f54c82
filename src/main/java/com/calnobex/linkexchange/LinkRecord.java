/*
 * Reads fixed-layout record headers from a random access file and creates the record subclass
 * chosen by a type byte. A header holds a name-length char, the name padded to 81 bytes, the type
 * byte, flags, size, one skipped byte, kind and 680 skipped bytes. Subclasses may read further
 * data through readExtra.
 */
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
  public static LinkRecord read(RandomAccessFile file) throws IOException
  {
    char nameLength = file.readChar();

    byte[] data = new byte[nameLength];
    file.readFully(data);
    // The name bytes are turned into a string with the platform default charset.
    String name = new String(data);
    // The name field is fixed at 81 bytes, so a 20-byte name is followed by 61 padding bytes. A
    // length above 81 gives negative padding, and skipBytes then skips nothing.
    int padding = 81 - nameLength;
    file.skipBytes(padding);
    byte typeCode = file.readByte();
    LinkRecord record = null;
    // Type codes outside the table, or slots with no class (0 and 5 upward), are rejected before
    // any instance is made.
    if (typeCode < 0 || typeCode >= entryTypes.length || entryTypes[typeCode] == null) {
      throw new IOException("Unknown record type " + typeCode);
    }
    Class recordClass = entryTypes[typeCode];
    try {
      // Each subclass needs an accessible no-argument constructor. Any reflection failure is
      // passed to IOUtils.throwIOException and its result is thrown.
      record = (LinkRecord) recordClass.newInstance();
    } catch (Exception exception) {
      throw IOUtils.throwIOException(exception);
    }
    record.name = name;
    record.flags = file.readUnsignedByte();
    record.size = file.readUnsignedByte();
    file.skipBytes(1);
    record.kind = file.readUnsignedByte();
    // Each header spans 2 + 81 + 1 + 1 + 1 + 1 + 1 + 680 = 768 bytes. This final skip leaves the
    // file pointer at the next header, so successive calls walk the records in order.
    file.skipBytes(680);
    // readCount grows only while the project flow state is non-zero.
    if (LinkAssistantProject.flowState != 0) {
      readCount++;
    }
    return record;
  }

  public String getName()
  {
    return this.name;
  }

  public abstract String getType();

  /**
   * By default the call is rejected with a message naming the record and its type. Record types
   * that carry extra data must override this method.
   */
  public Object readExtra(RandomAccessFile databaseFile, RandomAccessFile indexFile)
    throws IOException
  {
    throw new UnsupportedOperationException(this.name + "(" + getType() + ")");
  }

  protected String name;
  protected int kind;
  protected int size;
  protected int flags;
  // record classes indexed by the type byte
  private static final Class[] entryTypes = { null, StringRecordReader.class, ByteStringRecordReader.class, BooleanRecordReader.class, ChunkedStringReader.class, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null };

  public static int readCount;
}
