package com.calnobex.commons.data;

/** How a run of a batch of tasks went: its time, the tasks done and those that failed. */
public class DeterminateOperationInfo {
	/**
	 * Plain holder: the setters keep no rule linking the two counts and the time, so callers may
	 * set them in any order.
	 */
	private long scanTime;
	private int completeTasks;
	private int failedTasks;

	public long getScanTime() {
		return scanTime;
	}

	public void setScanTime(long scanTime) {
		this.scanTime = scanTime;
	}

	public int getCompleteTasks() {
		return completeTasks;
	}

	public void setCompleteTasks(int completeTasks) {
		this.completeTasks = completeTasks;
	}

	public int getFailedTasks() {
		return failedTasks;
	}

	public void setFailedTasks(int failedTasks) {
		this.failedTasks = failedTasks;
	}
}
