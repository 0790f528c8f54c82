package com.calnobex.linkexchange.data;

/**
 * Names the files of a template's pages, by page index.
 */
public abstract class FileNameGenerator {
	/**
	 * Index of the first page, fixed when the generator is made.
	 */
	private final int startIndex;

	protected FileNameGenerator(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public abstract String getFileName(int index);

	public abstract boolean accepts(FileNameGenerator other);
}
