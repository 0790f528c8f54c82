package com.calnobex.commons.io.searchengine.analyzers.renderers;

/** Shows a Google PageRank by its icon; the icons are named by the rank. */
public final class GooglePRLabel {
	/**
	 * Only static use, so there are no instances.
	 */
	private GooglePRLabel() {
	}

	/** The file name of the rank's icon; an unknown rank has the icon of rank 0. */
	public static String getIconName(Integer rank) {
		// Rank 4 gives "pr4.gif"; null gives "pr0.gif".
		return "pr" + (rank == null ? 0 : rank) + ".gif";
	}
}
