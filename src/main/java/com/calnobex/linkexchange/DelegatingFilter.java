/*
 * A filter that keeps its own label index but forwards label lookup and matching to a wrapped
 * filter. It also holds the table tag it was created for.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.RecordFilter;

class DelegatingFilter extends RecordFilter {
	DelegatingFilter(TableTag tag, int labelIndex, RecordFilter filter) {
		super(labelIndex);
		this.owner=tag;
		this.delegate=filter;
	}
	@Override
	public String getLabel(int index) {
		return delegate.getLabel(index);
	}
	@Override
	public boolean matches(RecordFilter filter) {
		return delegate.matches(filter);
	}
	final RecordFilter delegate;
	final TableTag owner;
}
