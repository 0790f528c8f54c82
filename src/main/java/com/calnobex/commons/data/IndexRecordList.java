/*
 * Keeps an ordered list of records inside a record's own stored values, so it is saved with it,
 * and turns changes into table events. Adding or removing an element marks the database modified
 * and tells table listeners; changes to any element reach them through one shared listener,
 * attached to the elements only while at least one table listener is registered.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * A record holding an ordered list of records; the list is stored under the element field.
 */
public class IndexRecordList<L extends IndexRecordList<L, E, K>, E extends RecordBean, K> extends RecordBean
		implements Iterable<E> {
	private final RecordBeanField<?, ?> elementField;
	private final List<TableModifiedListener> tableListeners = new CopyOnWriteArrayList<>();
	/**
	 * One instance shared by all elements, so it can be detached from each by identity.
	 */
	private final RecordModifiedListener elementListener = event -> {
		for (TableModifiedListener listener : tableListeners) {
			listener.recordModified(event);
		}
	};

	public IndexRecordList(Database database, long recordId, RecordBeanField<?, ?> elementField, Function<E, K> key,
			int recordState) {
		super(database, recordId, recordState);
		this.elementField = elementField;
	}

	public IndexRecordList(Record parent, RecordBeanField<?, ?> elementField, Function<E, K> key) {
		super(parent);
		this.elementField = elementField;
	}

	@SuppressWarnings("unchecked")
	private List<E> elements() {
		// Created on first use and stored under the element field; this alone does not mark the
		// database modified.
		List<E> list = (List<E>) values().get(elementField);
		if (list == null) {
			list = new ArrayList<>();
			values().put(elementField, list);
		}
		return list;
	}

	public List<E> getList() {
		// Read-only view; changes must go through add and remove so that events fire.
		return Collections.unmodifiableList(elements());
	}

	public E get(int index) {
		return elements().get(index);
	}

	public int size() {
		return elements().size();
	}

	public boolean isEmpty() {
		return elements().isEmpty();
	}

	public int indexOf(E element) {
		return elements().indexOf(element);
	}

	@Override
	public Iterator<E> iterator() {
		return getList().iterator();
	}

	public void add(E element) {
		elements().add(element);
		// With no table listeners the element stays unwatched; the first addTableModifiedListener
		// attaches to all elements then.
		if (!tableListeners.isEmpty()) {
			element.addRecordModifiedListener(elementListener);
		}
		getDatabase().setModified();
		RecordCreatedEvent event = new RecordCreatedEvent();
		for (TableModifiedListener listener : tableListeners) {
			listener.recordCreated(event);
		}
	}

	public boolean remove(E element) {
		// Removes the first equal element; if there is none, nothing is detached or announced.
		if (!elements().remove(element)) {
			return false;
		}
		element.removeRecordModifiedListener(elementListener);
		getDatabase().setModified();
		RecordDeletedEvent event = new RecordDeletedEvent();
		for (TableModifiedListener listener : tableListeners) {
			listener.recordDeleted(event);
		}
		return true;
	}

	public void addTableModifiedListener(TableModifiedListener listener) {
		// Checked before adding, so elements are watched once, when the first listener arrives.
		if (tableListeners.isEmpty()) {
			for (E element : elements()) {
				element.addRecordModifiedListener(elementListener);
			}
		}
		tableListeners.add(listener);
	}

	public void removeTableModifiedListener(TableModifiedListener listener) {
		// Detaches from the elements only when the last table listener leaves.
		if (tableListeners.remove(listener) && tableListeners.isEmpty()) {
			for (E element : elements()) {
				element.removeRecordModifiedListener(elementListener);
			}
		}
	}
}
