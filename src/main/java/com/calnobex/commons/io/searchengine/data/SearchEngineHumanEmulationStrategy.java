package com.calnobex.commons.io.searchengine.data;

import java.util.concurrent.ThreadLocalRandom;

/**
 * How requests to an engine are spaced so that they look like a person's: a pause of minDelay to maxDelay
 * milliseconds before each one.
 */
public class SearchEngineHumanEmulationStrategy {
	/** Told how long a check waits before its request. */
	public interface WaitListener {
		void waiting(long millis);
	}

	private final long minDelay;
	private final long maxDelay;

	public SearchEngineHumanEmulationStrategy(long minDelay, long maxDelay) {
		this.minDelay = minDelay;
		// Raising maxDelay to at least minDelay keeps the random bound at 1 or more.
		this.maxDelay = Math.max(minDelay, maxDelay);
	}

	public void pause(WaitListener listener) throws InterruptedException {
		// Both ends are included: 1000 and 3000 give a pause of 1000 to 3000 ms.
		long delay = minDelay + ThreadLocalRandom.current().nextLong(maxDelay - minDelay + 1);
		// A delay of zero or less neither notifies nor sleeps.
		if (delay > 0) {
			if (listener != null) {
				listener.waiting(delay);
			}
			Thread.sleep(delay);
		}
	}
}
