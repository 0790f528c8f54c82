package com.calnobex.commons.util;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class StringUtil {
	public static final String LINE_SEPARATOR = System.lineSeparator();

	private static final String TAGS_SEPARATOR = ",";
	private static final String TEXT_LINE_SEPARATOR = "\n";

	private StringUtil() {
	}

	/** True for null and for text that is only white space. */
	public static boolean isEmpty(String text) {
		// So "  " counts as empty.
		return text == null || text.trim().isEmpty();
	}

	public static boolean isEmpty(UnicodeURL url) {
		return UnicodeURLUtil.isEmpty(url);
	}

	public static String getStringOrEmpty(String text) {
		return text == null ? "" : text;
	}

	/** Joins the parts with the separator; null parts count as empty. */
	public static String merge(String[] parts, String separator) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				result.append(separator);
			}
			result.append(getStringOrEmpty(parts[i]));
		}
		return result.toString();
	}

	/** Splits at every occurrence of the separator (taken literally) and drops empty parts. */
	public static String[] split(String text, String separator) {
		List<String> parts = new ArrayList<>();
		int start = 0;
		int end;
		// The separator must not be empty: with "", start never advances and the loop never ends.
		// "a,,b," split at "," gives [a, b].
		while ((end = text.indexOf(separator, start)) >= 0) {
			addIfNotEmpty(parts, text.substring(start, end));
			start = end + separator.length();
		}
		addIfNotEmpty(parts, text.substring(start));
		return parts.toArray(new String[0]);
	}

	private static void addIfNotEmpty(List<String> parts, String part) {
		if (!part.isEmpty()) {
			parts.add(part);
		}
	}

	/** One line per item, for a text area. */
	public static String mergeLines(Collection<?> lines) {
		StringBuilder result = new StringBuilder();
		for (Object line : lines) {
			// An item that adds no text at the start leaves result empty, so the next item gets no
			// line break before it.
			if (result.length() > 0) {
				result.append(TEXT_LINE_SEPARATOR);
			}
			result.append(line);
		}
		return result.toString();
	}

	/** The lines of the text, trimmed, without the blank ones. */
	public static List<String> splitNotEmptyLines(String text) {
		List<String> lines = new ArrayList<>();
		if (text == null) {
			return lines;
		}
		// Splits on Windows, old Mac and Unix line ends; "\r\n" is tried first, so it counts as
		// one break.
		for (String line : text.split("\r\n|\r|\n")) {
			String trimmed = line.trim();
			if (!trimmed.isEmpty()) {
				lines.add(trimmed);
			}
		}
		return lines;
	}

	/** Joins tags into one line: "tag1, tag2". */
	public static String mergeTagsLine(Collection<String> tags) {
		StringBuilder result = new StringBuilder();
		for (String tag : tags) {
			// Blank tags are skipped: "a", " ", " b " give "a, b".
			if (isEmpty(tag)) {
				continue;
			}
			if (result.length() > 0) {
				result.append(TAGS_SEPARATOR).append(' ');
			}
			result.append(tag.trim());
		}
		return result.toString();
	}

	/** Splits a tags line into a new, modifiable list of trimmed, non-empty tags. */
	public static List<String> splitTagsLine(String line) {
		List<String> tags = new ArrayList<>();
		if (line == null) {
			return tags;
		}
		// Undoes mergeTagsLine: "a, b" gives [a, b].
		for (String tag : line.split(TAGS_SEPARATOR)) {
			String trimmed = tag.trim();
			if (!trimmed.isEmpty()) {
				tags.add(trimmed);
			}
		}
		return tags;
	}

	/** The URL as the user reads it (Unicode host); "" for null. */
	public static String toString(UnicodeURL url) {
		return url == null ? "" : url.toString();
	}

	/** Parses what the user typed as a URL, adding "http://" when no protocol is given. */
	public static UnicodeURL getNotEmptyURL(String text) throws MalformedURLException {
		if (isEmpty(text)) {
			throw new MalformedURLException("empty URL");
		}
		String spec = text.trim();
		if (!spec.contains("://")) {
			spec = "http://" + spec;
		}
		return new UnicodeURL(spec);
	}

	/** The root page of the URL's site. */
	public static UnicodeURL getHomePage(UnicodeURL url) {
		return url.getDomain();
	}

	/** The usual mail server name of a site: "mail." and the host without "www.". */
	public static String getMailHost(UnicodeURL site) {
		return "mail." + StringURLUtil.removeWWW(site.getHost());
	}

	public static String getShortDate(Date date) {
		// Short style of the default locale.
		return date == null ? "" : DateFormat.getDateInstance(DateFormat.SHORT).format(date);
	}

	/** The text on the system clipboard, or "" when there is none. */
	public static String getClipboard() {
		try {
			Object data = Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
			return data == null ? "" : data.toString();
		} catch (UnsupportedFlavorException | IOException | IllegalStateException e) {
			return "";
		}
	}

	public static void save(File file, String text) throws IOException {
		// Always UTF-8, whatever the platform charset; an existing file is replaced.
		Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
	}

	public static String load(File file) throws IOException {
		// Bytes that are not valid UTF-8 make this throw.
		return Files.readString(file.toPath(), StandardCharsets.UTF_8);
	}

	/** Splits a person's full name, "First Last" or "Last, First". */
	public static final class NameUtil {
		private NameUtil() {
		}

		public static String getFirstName(String name) {
			String trimmed = name.trim();
			int comma = trimmed.indexOf(',');
			// The comma form wins: "Smith, John" gives first name "John" and last name "Smith", as
			// "John Smith" does.
			if (comma >= 0) {
				return trimmed.substring(comma + 1).trim();
			}
			int space = indexOfWhitespace(trimmed);
			// A single word is the first name; the last name is then "".
			return space < 0 ? trimmed : trimmed.substring(0, space);
		}

		public static String getLastName(String name) {
			String trimmed = name.trim();
			int comma = trimmed.indexOf(',');
			if (comma >= 0) {
				return trimmed.substring(0, comma).trim();
			}
			int space = indexOfWhitespace(trimmed);
			// Everything after the first blank: "John Paul Smith" gives "Paul Smith".
			return space < 0 ? "" : trimmed.substring(space).trim();
		}

		private static int indexOfWhitespace(String text) {
			for (int i = 0; i < text.length(); i++) {
				if (Character.isWhitespace(text.charAt(i))) {
					return i;
				}
			}
			return -1;
		}
	}
}
