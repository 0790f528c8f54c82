package com.calnobex.linkexchange;

class PopularitySetter implements Runnable {
    final int popularity;
    final PopularityHolder holder;

    PopularitySetter( PopularityHolder holder, int popularity ) {
        this.holder = holder;
        this.popularity = popularity;
    }

    public void run() {
        ActionHandler.getController( holder.actionHandler ).getPopularityView().setPopularity( popularity );
    }
}
