/*
 * Told by RecordBean.set after a stored field value changes.
 */
package com.calnobex.commons.data;

public interface RecordModifiedListener {
	void recordModified(RecordModifiedEvent event);
}
