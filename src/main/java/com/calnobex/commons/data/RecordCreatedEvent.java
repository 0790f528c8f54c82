/*
 * Sent by IndexRecordList.add to table listeners; carries no data.
 */
package com.calnobex.commons.data;

public class RecordCreatedEvent {
}
