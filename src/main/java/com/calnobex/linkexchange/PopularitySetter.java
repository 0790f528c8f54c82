/*
 * Writes a fixed popularity value into the backlink popularity map of the partner record that
 * belongs to the PageRankCheckThread's controller.
 */
package com.calnobex.linkexchange;

class PopularitySetter implements Runnable {
    final int popularity;
    final PageRankCheckThread holder;

    PopularitySetter( PageRankCheckThread holder, int popularity ) {
        this.holder = holder;
        this.popularity = popularity;
    }

    public void run() {
        PageRankController.getPartnerRecord( holder.controller ).getBacklinkPopularityMap().setPopularity( popularity );
    }
}
