package com.calnobex.commons.io;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.stream.Stream;

public final class IOUtils {
	private IOUtils() {
	}

	/** Writes the text, if there is one. */
	public static void append(Writer out, String text) throws IOException {
		// A null text writes nothing.
		if (text != null) {
			out.write(text);
		}
	}

	/** The throwable as an IOException: itself if it is one, else an IOException caused by it. */
	public static IOException throwIOException(Throwable throwable) {
		// Returns rather than throws, so callers write throw IOUtils.throwIOException(t).
		if (throwable instanceof IOException) {
			return (IOException) throwable;
		}
		return new IOException(throwable.getMessage(), throwable);
	}

	/** Copies the folder's files and subfolders into the target folder. */
	public static void copyFolder(File source, File target) throws IOException {
		Path from = source.toPath();
		try (Stream<Path> paths = Files.walk(from)) {
			// Files.walk gives each folder before its contents, so the folder exists before its
			// files are copied; the source itself maps to the target.
			for (Iterator<Path> i = paths.iterator(); i.hasNext(); ) {
				Path path = i.next();
				// The relative path goes in as a string, so source and target may lie on different
				// file systems.
				Path to = target.toPath().resolve(from.relativize(path).toString());
				if (Files.isDirectory(path)) {
					Files.createDirectories(to);
				} else {
					// Files already in the target are overwritten.
					Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
