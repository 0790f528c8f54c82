package com.calnobex.linkexchange.data;

/**
 * Settings of a CSV file to import partners from.
 */
public final class ImportCSVFileSettings {
	/**
	 * Only holds the Delimiter enum; never instantiated.
	 */
	private ImportCSVFileSettings() {
	}

	/** The character that separates the values of a row. */
	public enum Delimiter {
		/**
		 * Each constant carries the character written between the values of a row.
		 */
		Comma(','), Semicolon(';'), Tab('\t');

		private final char delimiter;

		Delimiter(char delimiter) {
			this.delimiter = delimiter;
		}

		public char getDelimiter() {
			return delimiter;
		}
	}
}
