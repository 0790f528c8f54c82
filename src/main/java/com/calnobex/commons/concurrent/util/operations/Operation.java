package com.calnobex.commons.concurrent.util.operations;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A piece of work run off the event thread: execute() does it, then the sub-operations that it
 * added run one after another. It can be canceled; it keeps its progress (0-100), log, error and
 * running time, and tells listeners of "progress" and "finished".
 */
public abstract class Operation {
	private final String name;
	private final ConcurrentLinkedQueue<Operation> subOperations = new ConcurrentLinkedQueue<>();
	private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
	private final StringBuffer log = new StringBuffer();
	/**
	 * Volatile because cancel() and the getters are called from other threads than run().
	 */
	private volatile boolean canceled;
	private volatile boolean finished;
	private volatile Operation current;
	private int progress;
	private Exception error;
	private long operationTime;

	protected Operation(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Runs execute() first, then empties the queue in order. "finished" fires on every exit,
	 * including a cancel or a failure.
	 */
	public void run() throws InterruptedException {
		long start = System.currentTimeMillis();
		try {
			checkCanceled();
			execute();
			// poll() removes each sub as it is taken. A sub added while the loop runs is still
			// reached, and the queue is empty after a full run.
			for (Operation sub; (sub = subOperations.poll()) != null; ) {
				checkCanceled();
				// Kept so that cancel() from another thread reaches the sub that is running.
				current = sub;
				sub.run();
			}
		} catch (InterruptedException e) {
			// A stop is not an error: error stays null and the InterruptedException goes on to the
			// caller.
			canceled = true;
			throw e;
		} catch (Exception e) {
			// Only execute() can fail here, since a sub keeps its own error and throws only
			// InterruptedException. Subs still queued do not run.
			error = e;
		} finally {
			current = null;
			finished = true;
			operationTime = System.currentTimeMillis() - start;
			// Fired on the thread that ran the operation, not the event thread.
			changes.firePropertyChange("finished", false, true);
		}
	}

	protected void execute() throws Exception {
	}

	/** Queues an operation to run after this one's own work. */
	public void addSubOperation(Operation operation) throws InterruptedException {
		// Throws once canceled, so nothing is queued after a cancel.
		checkCanceled();
		subOperations.add(operation);
	}

	/**
	 * Work stops at its next checkCanceled(), not at once.
	 */
	public void cancel() {
		canceled = true;
		Operation running = current;
		if (running != null) {
			running.cancel();
		}
	}

	public boolean isCanceled() {
		return canceled;
	}

	protected void checkCanceled() throws InterruptedException {
		if (canceled || Thread.currentThread().isInterrupted()) {
			throw new InterruptedException();
		}
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * PropertyChangeSupport fires nothing when old and new are equal.
	 */
	protected void setProgress(int progress) {
		int old = this.progress;
		this.progress = progress;
		changes.firePropertyChange("progress", old, progress);
	}

	public void log(String message) {
		log.append(message).append(System.lineSeparator());
	}

	public String getLog() {
		return log.toString();
	}

	/** Whether it has run (to its end, or until stopped). */
	public boolean isFinished() {
		return finished;
	}

	/** What stopped execute(), or null. */
	public Exception getError() {
		return error;
	}

	/** How long the last run took, in milliseconds. */
	public long getOperationTime() {
		return operationTime;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener(listener);
	}
}
