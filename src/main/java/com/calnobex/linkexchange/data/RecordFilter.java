package com.calnobex.linkexchange.data;

/** A filter of records, with labels; the label at labelIndex is its own. */
public abstract class RecordFilter {
	/**
	 * Index of this filter's own label among those given by getLabel.
	 */
	protected final int labelIndex;

	protected RecordFilter(int labelIndex) {
		this.labelIndex = labelIndex;
	}

	public abstract String getLabel(int index);

	public abstract boolean matches(RecordFilter filter);
}
