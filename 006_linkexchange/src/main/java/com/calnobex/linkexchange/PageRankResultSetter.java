package com.calnobex.linkexchange;

/** Keeps the PageRank found for the partner's backlink page. */
class PageRankResultSetter implements Runnable {
	final PageRankCheckThread thread;
	final int pageRank;

	PageRankResultSetter(PageRankCheckThread thread, int pageRank) {
		this.thread = thread;
		this.pageRank = pageRank;
	}

	public void run() {
		PageRankController.getPartnerRecord(thread.controller).getBacklinkPopularityMap().setPopularity(pageRank);
	}
}
