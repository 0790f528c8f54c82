/*
 * Told of elements added to, removed from or changed within a record list.
 */
package com.calnobex.commons.data;

public interface TableModifiedListener {
	void recordCreated(RecordCreatedEvent event);

	void recordDeleted(RecordDeletedEvent event);

	void recordsExchanged(RecordsExchangedEvent event);

	void recordModified(RecordModifiedEvent event);
}
