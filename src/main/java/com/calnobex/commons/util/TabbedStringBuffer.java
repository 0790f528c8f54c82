/*
 * Accumulates indented text. indent() and indent(String) first end the current line, unless the
 * text is empty or already ends with the line separator. They then add one tab per depth level.
 */
package com.calnobex.commons.util;

/** Builds indented text: {@link #indent(String)} starts a new line at the current tab depth. */
public class TabbedStringBuffer {
	private final StringBuilder text = new StringBuilder();
	private int depth;

	public void append(String part) {
		text.append(part);
	}

	public void nextLine() {
		text.append(StringUtil.LINE_SEPARATOR);
	}

	public void indent() {
		startLine();
	}

	public void indent(String part) {
		startLine();
		text.append(part);
	}

	public void increaseIndent() {
		depth++;
	}

	public void decreaseIndent() {
		if (depth > 0) {
			depth--;
		}
	}

	private void startLine() {
		if (!atLineStart()) {
			nextLine();
		}
		for (int i = 0; i < depth; i++) {
			text.append('\t');
		}
	}

	private boolean atLineStart() {
		// With a two-character separator and the text "a\r\n", start is 1 and the separator is
		// found at index 1, so no extra line is started.
		int start = text.length() - StringUtil.LINE_SEPARATOR.length();
		return text.length() == 0 || (start >= 0 && text.indexOf(StringUtil.LINE_SEPARATOR, start) == start);
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
