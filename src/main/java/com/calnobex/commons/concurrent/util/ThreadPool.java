package com.calnobex.commons.concurrent.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a fixed number of threads.
 */
public class ThreadPool {
	private final ExecutorService executor;

	public ThreadPool(int threads) {
		executor = Executors.newFixedThreadPool(threads);
	}

	/**
	 * After join or cancel the executor rejects new tasks with RejectedExecutionException.
	 */
	public void addTask(Runnable task) {
		executor.execute(task);
	}

	/** Takes no more tasks and waits until the queued ones are done. */
	public void join() throws InterruptedException {
		executor.shutdown();
		// Long.MAX_VALUE ms means no practical time limit: this returns only when all tasks are
		// done, or on an interrupt.
		executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
	}

	/** Drops the queued tasks and interrupts the running ones. */
	public void cancel() {
		executor.shutdownNow();
	}
}
