package com.calnobex.commons.data;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.RecordBeanField;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A record of a database. Its stored values are kept per field object.
 */
public class RecordBean implements Record {
	private final Database database;
	private final long recordId;
	/**
	 * An identity map, because fields are told apart by identity and never by key.
	 */
	private final Map<RecordBeanField<?, ?>, Object> values = new IdentityHashMap<>();
	/**
	 * Copy-on-write, so a listener may add or remove listeners while it is being notified.
	 */
	private final List<RecordModifiedListener> listeners = new CopyOnWriteArrayList<>();

	/**
	 * Creates a record while its database is loaded.
	 */
	public RecordBean(Database database, long recordId, int recordState) {
		this.database = database;
		this.recordId = recordId;
	}

	/**
	 * Creates a new record in the database of the given one.
	 */
	public RecordBean(Record parent) {
		this(parent.getDatabase());
	}

	protected RecordBean(Database database) {
		// A new record always takes a fresh id from its database.
		this(database, database.allocateId(), 0);
	}

	@Override
	public Database getDatabase() {
		return database;
	}

	@Override
	public long getRecordId() {
		return recordId;
	}

	public Identifier getIdentifier() {
		return new Identifier(recordId);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(Field<?, T> field) {
		if (field instanceof RecordBeanField) {
			RecordBeanField<?, T> stored = (RecordBeanField<?, T>) field;
			// containsKey rather than a null check, so a stored null stays null instead of falling
			// back to the default.
			return values.containsKey(stored) ? (T) values.get(stored) : stored.getDefaultValue();
		}
		// Other fields work out or store their value themselves through getObject.
		return ((Field<RecordBean, T>) field).getObject(this);
	}

	/**
	 * Sets the value of the field; returns true if the value changed.
	 */
	@SuppressWarnings("unchecked")
	public <T> boolean set(Field<?, T> field, T value) {
		if (!(field instanceof RecordBeanField)) {
			// The old value is read first to report a change. No event is fired and the database
			// is not marked for these fields.
			T old = get(field);
			((Field<RecordBean, T>) field).setObject(this, value);
			return !Objects.equals(old, value);
		}
		T old = get(field);
		// Stored even when equal, so an explicitly set value replaces the default. For example,
		// setting false on a field that defaults to false still records it.
		values.put((RecordBeanField<?, ?>) field, value);
		if (Objects.equals(old, value)) {
			return false;
		}
		// Only a real change marks the database, and it is marked before listeners run.
		database.setModified();
		RecordModifiedEvent event = new RecordModifiedEvent(this, field, old, value);
		for (RecordModifiedListener listener : listeners) {
			listener.recordModified(event);
		}
		return true;
	}

	public void addRecordModifiedListener(RecordModifiedListener listener) {
		listeners.add(listener);
	}

	public void removeRecordModifiedListener(RecordModifiedListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Called on every record once its database has been read; records may repair their values here.
	 */
	public void recordLoaded() throws IOException {
	}

	/**
	 * Returns a new record of the same class in the same database holding the same values.
	 */
	public RecordBean cloneRecord() {
		try {
			// The concrete class needs a public constructor taking (Database, long, int);
			// otherwise this throws IllegalStateException.
			RecordBean copy = getClass().getConstructor(Database.class, long.class, int.class)
					.newInstance(database, database.allocateId(), 0);
			// Shallow copy: a mutable value, such as an element list, is the same object in both
			// records.
			copy.values.putAll(values);
			database.setModified();
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Package-private so that IndexRecordList keeps its element list in the same map.
	 */
	Map<RecordBeanField<?, ?>, Object> values() {
		return values;
	}
}
