package com.calnobex.linkexchange;

/** Reads and edits the text of a field of a web page: the whole text, its name, and the selection. */
abstract class TextAccessor {
	public abstract void setText(String text);

	public abstract String getName();

	public abstract String getSelectedText();

	public abstract void insertText(String text);

	public abstract void deleteSelection();
}
