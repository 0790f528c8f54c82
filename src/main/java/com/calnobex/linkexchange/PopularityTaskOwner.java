package com.calnobex.linkexchange;

/**
 * Told of each factor value a popularity task group has stored.
 */
interface PopularityTaskOwner {
	void popularityStored();

	/**
	 * Called once for each factor value a task has stored.
	 */
	static void onTaskSucceeded(PopularityTaskOwner owner) {
		owner.popularityStored();
	}
}
