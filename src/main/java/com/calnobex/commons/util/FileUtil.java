package com.calnobex.commons.util;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Helpers for the old little-endian binary project files. */
public final class FileUtil {
	private FileUtil() {
	}

	/** Swaps the byte order of a 32-bit value. */
	public static int invert(int value) {
		// Turns a value read big-endian, as RandomAccessFile does, into the little-endian one:
		// 0x01020304 becomes 0x04030201.
		return Integer.reverseBytes(value);
	}

	/** Swaps the byte order of a 16-bit value. */
	public static char invert(char value) {
		return Character.reverseBytes(value);
	}

	/** Decodes bytes in the platform charset up to the first zero byte. */
	public static String toString(byte[] bytes) {
		int length = 0;
		// With no zero byte, every byte is decoded.
		while (length < bytes.length && bytes[length] != 0) {
			length++;
		}
		return new String(bytes, 0, length);
	}

	/** Reads a zero-padded string field of the given length. */
	public static String readString(RandomAccessFile file, int length) throws IOException {
		byte[] bytes = new byte[length];
		// Throws EOFException when fewer than length bytes remain.
		file.readFully(bytes);
		return toString(bytes);
	}
}
