package com.calnobex.commons.io;

import com.opencsv.CSVReaderBuilder;
import com.opencsv.RFC4180ParserBuilder;
import com.opencsv.exceptions.CsvException;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

/**
 * Reads comma-separated rows through opencsv. Quoting follows RFC 4180, so a backslash is kept as it is
 * (category paths are written with backslashes).
 */
public class CSVReader {
	private final com.opencsv.CSVReader reader;

	public CSVReader(Reader reader, char separator, char quote, int skipLines) {
		// The first skipLines lines are dropped before parsing, such as 1 for a header row.
		this.reader = new CSVReaderBuilder(reader).withSkipLines(skipLines)
				.withCSVParser(new RFC4180ParserBuilder().withSeparator(separator).withQuoteChar(quote).build()).build();
	}

	public List<String[]> readAll() throws IOException {
		try {
			return reader.readAll();
		} catch (CsvException e) {
			// Wrapped so callers deal with IOException alone.
			throw new IOException(e);
		}
	}

	public void close() throws IOException {
		reader.close();
	}
}
