package com.calnobex.commons.data.field;

import com.calnobex.commons.data.RecordBean;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A field whose value is stored in the record. In a file the field is named by the class that declares it and
 * the name of the static field holding it, or by its registration order where no static field holds it.
 */
public class RecordBeanField<R, T> extends Field<R, T> implements TypifiedField<T> {
	private static final List<RecordBeanField<?, ?>> REGISTERED = new ArrayList<>();
	private static final Map<String, RecordBeanField<?, ?>> BY_ID = new HashMap<>();

	private final Class<R> ownerClass;
	private final T defaultValue;
	private final int ordinal;
	private String id;

	protected RecordBeanField(String key, Class<R> ownerClass, T defaultValue) {
		super(key);
		this.ownerClass = ownerClass;
		this.defaultValue = defaultValue;
		// Counting and registering form one locked step, so two fields of the same owner never
		// share an ordinal.
		synchronized (REGISTERED) {
			int count = 0;
			for (RecordBeanField<?, ?> field : REGISTERED) {
				if (field.ownerClass == ownerClass) {
					count++;
				}
			}
			// The ordinal counts earlier fields of the same owner class; for example, the third
			// field registered for it gets 2.
			ordinal = count;
			REGISTERED.add(this);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public T getObject(R record) {
		return ((RecordBean) record).get(this);
	}

	@Override
	public void setObject(R record, T value) {
		((RecordBean) record).set(this, value);
	}

	@Override
	public Field getThisField() {
		return this;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	public String getId() {
		if (id == null) {
			// Searches the owner and its superclasses for a static field holding this very object,
			// stopping at the first match.
			for (Class<?> type = ownerClass; type != null && id == null; type = type.getSuperclass()) {
				for (java.lang.reflect.Field javaField : type.getDeclaredFields()) {
					if (Modifier.isStatic(javaField.getModifiers()) && Field.class.isAssignableFrom(javaField.getType())) {
						try {
							// Private static fields must be made accessible before they can be
							// read.
							javaField.setAccessible(true);
							if (javaField.get(null) == this) {
								id = type.getName() + '#' + javaField.getName();
								break;
							}
						} catch (IllegalAccessException | RuntimeException e) {
							// not readable: fall back to the registration order
						}
					}
				}
			}
			if (id == null) {
				// The fallback depends on registration order, so it stays the same only if fields
				// are created in the same order.
				id = ownerClass.getName() + '#' + ordinal;
			}
		}
		return id;
	}

	public static RecordBeanField<?, ?> forId(String id) {
		synchronized (REGISTERED) {
			// The cache is rebuilt whenever the number of registered fields has changed.
			if (BY_ID.size() != REGISTERED.size()) {
				BY_ID.clear();
				for (RecordBeanField<?, ?> field : REGISTERED) {
					BY_ID.put(field.getId(), field);
				}
			}
			// Null when no registered field has that id.
			return BY_ID.get(id);
		}
	}
}
