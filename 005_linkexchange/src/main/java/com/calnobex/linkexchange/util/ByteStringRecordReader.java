package com.calnobex.linkexchange.util;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ByteStringRecordReader extends RecordReader{
	private static final String marker = "".intern();
	
	
	
	protected ByteStringRecordReader() {}


	public String getMarker() {
		return marker;
	}

	@Override
	public Object readValue(RandomAccessFile databaseFile, RandomAccessFile indexFile) throws IOException {
		byte[] msgVector=new byte[length];
		databaseFile.readFully(msgVector);
		return new String(msgVector);

	}

}
