package com.calnobex.commons.io.searchengine;

/** The numbers of links per result page an engine can give. */
public class SearchEnginePagination {
	private final int[] linksPerPage;

	public SearchEnginePagination(int[] linksPerPage) {
		// The array is copied, so later changes to the caller's array have no effect.
		this.linksPerPage = linksPerPage.clone();
	}

	public int getMaxLinksPerPage() {
		// Starts at 0, so an empty array gives 0.
		int max = 0;
		for (int count : linksPerPage) {
			max = Math.max(max, count);
		}
		return max;
	}
}
