/*
 * Reads a record's extra value as text by taking exactly size bytes from the database file and
 * building a String from them.
 */
package com.calnobex.linkexchange.util;

import com.calnobex.linkexchange.LinkRecord;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ByteStringRecordReader extends LinkRecord{
	private static final String marker = "".intern();
	
	
	
	protected ByteStringRecordReader() {}


	public String getType() {
		return marker;
	}

	@Override
	public Object readExtra(RandomAccessFile databaseFile, RandomAccessFile indexFile) throws IOException {
		// size is inherited from LinkRecord, and readFully throws EOFException if fewer bytes
		// remain; new String decodes with the platform default charset.
		byte[] msgVector=new byte[size];
		databaseFile.readFully(msgVector);
		return new String(msgVector);

	}

}
