package com.calnobex.commons.io.searchengine.data;

/** A keyword and how often it was searched for. */
public class OvertureKeyword {
	/**
	 * Both values are fixed at construction; searchNum is kept as given.
	 */
	private final String keyword;
	private final int searchNum;

	public OvertureKeyword(String keyword, int searchNum) {
		this.keyword = keyword;
		this.searchNum = searchNum;
	}

	public String getKeyword() {
		return keyword;
	}

	public int getSearchNum() {
		return searchNum;
	}
}
