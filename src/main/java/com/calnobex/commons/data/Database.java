/*
 * Saves and loads a graph of records in one binary file. save walks breadth-first from the root
 * record, then writes a header and, for each record, its id, class name and field values, each
 * value led by a one-byte type tag. read works in two passes: it builds every record through its
 * (Database, long, int) constructor while record references stay placeholders, then swaps in the
 * real records, so references may point forward or form cycles. Records draw new ids and report
 * changes through the shared counter and modified flag.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The records of one file: a root record and the records reachable from it.
 */
public class Database {
	/**
	 * The file must begin with these two ints, or read rejects it.
	 */
	private static final int MAGIC = 1652056936;
	private static final int FORMAT_VERSION = 1;

	/**
	 * One-byte tags written before each value; the order of the checks in writeValue decides which
	 * tag a value gets.
	 */
	private static final byte NULL = 0;
	private static final byte BOOLEAN = 1;
	private static final byte INTEGER = 2;
	private static final byte LONG = 3;
	private static final byte DOUBLE = 4;
	private static final byte STRING = 5;
	private static final byte DATE = 6;
	private static final byte ENUM = 7;
	private static final byte RECORD = 8;
	private static final byte LIST = 9;
	private static final byte SERIAL = 10;

	private final ClassMapper classMapper;
	/**
	 * Starts at 1 and is saved and restored with the file, so records created after loading do not
	 * reuse loaded ids.
	 */
	private long nextId = 1;
	private RecordBean rootRecord;
	private boolean modified;

	public Database(ClassMapper classMapper) {
		this.classMapper = classMapper;
	}

	public Database(ClassMapper classMapper, File file) throws IOException {
		this(classMapper);
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
			read(in);
		}
	}

	/**
	 * Null when no root is set or the root is of another type, instead of a cast failure.
	 */
	public <T extends RecordBean> T getRootRecord(Class<T> type) {
		return type.isInstance(rootRecord) ? type.cast(rootRecord) : null;
	}

	public void setRootRecord(RecordBean rootRecord) {
		this.rootRecord = rootRecord;
	}

	/**
	 * Synchronized so two records created at once never get the same id.
	 */
	public synchronized long allocateId() {
		return nextId++;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified() {
		modified = true;
	}

	/**
	 * Writes the root record and every record reachable from it.
	 */
	public synchronized void save(File file) throws IOException {
		// An identity map, so each record object is written once even if it overrides equals, and
		// cycles between records end the walk.
		Map<RecordBean, Boolean> reached = new IdentityHashMap<>();
		List<RecordBean> records = new ArrayList<>();
		Deque<Object> queue = new ArrayDeque<>();
		queue.add(rootRecord);
		while (!queue.isEmpty()) {
			Object value = queue.poll();
			if (value instanceof RecordBean) {
				RecordBean record = (RecordBean) value;
				// put returns null only for a record not yet reached; its non-null values, lists
				// included, are queued in turn.
				if (reached.put(record, Boolean.TRUE) == null) {
					records.add(record);
					addNotNull(queue, record.values().values());
				}
			} else if (value instanceof List) {
				// Lists are walked for the records they hold; other values stop here.
				addNotNull(queue, (List<?>) value);
			}
		}
		// Written to a side file first; the target is replaced only after the whole stream closed
		// without error.
		File temp = new File(file.getPath() + ".tmp");
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
			out.writeInt(MAGIC);
			out.writeInt(FORMAT_VERSION);
			out.writeLong(nextId);
			out.writeLong(rootRecord.getRecordId());
			out.writeInt(records.size());
			for (RecordBean record : records) {
				out.writeLong(record.getRecordId());
				writeString(out, record.getClass().getName());
				Map<RecordBeanField<?, ?>, Object> values = record.values();
				out.writeInt(values.size());
				for (Map.Entry<RecordBeanField<?, ?>, Object> entry : values.entrySet()) {
					writeString(out, entry.getKey().getId());
					writeValue(out, entry.getValue());
				}
			}
		}
		// Deletes the old file, then renames; if either step fails, an IOException naming the
		// target is thrown and the modified flag stays set.
		if (file.exists() && !file.delete() || !temp.renameTo(file)) {
			throw new IOException(file.getPath());
		}
		modified = false;
	}

	private static void addNotNull(Deque<Object> queue, Collection<?> values) {
		for (Object value : values) {
			if (value != null) {
				queue.add(value);
			}
		}
	}

	private void read(DataInputStream in) throws IOException {
		if (in.readInt() != MAGIC || in.readInt() != FORMAT_VERSION) {
			throw new StreamCorruptedException();
		}
		nextId = in.readLong();
		long rootId = in.readLong();
		int count = in.readInt();
		Map<Long, RecordBean> records = new LinkedHashMap<>();
		Map<RecordBean, Map<String, Object>> rawValues = new HashMap<>();
		for (int i = 0; i < count; i++) {
			long id = in.readLong();
			String className = readString(in);
			RecordBean record;
			try {
				// Every stored class must map to a RecordBean with a public (Database, long, int)
				// constructor; the stored id is passed, so records keep their ids across saves.
				record = (RecordBean) classMapper.getMappedClass(className)
						.getConstructor(Database.class, long.class, int.class).newInstance(this, id, 0);
			} catch (ReflectiveOperationException | ClassCastException e) {
				throw new IOException(e);
			}
			Map<String, Object> values = new LinkedHashMap<>();
			int valueCount = in.readInt();
			for (int j = 0; j < valueCount; j++) {
				String fieldId = readString(in);
				// Kept by field id string for now; record references inside are still Reference
				// placeholders.
				values.put(fieldId, readValue(in));
			}
			records.put(id, record);
			rawValues.put(record, values);
		}
		// Second pass, run only once every record exists, so a reference to a record stored later
		// in the file still resolves.
		for (RecordBean record : records.values()) {
			for (Map.Entry<String, Object> entry : rawValues.get(record).entrySet()) {
				// Values of field ids that are no longer known are skipped, so the next save drops
				// them.
				RecordBeanField<?, ?> field = RecordBeanField.forId(entry.getKey());
				if (field != null) {
					record.values().put(field, resolve(entry.getValue(), records));
				}
			}
		}
		// The root id must name one of the records read, else the file is rejected.
		rootRecord = records.get(rootId);
		if (rootRecord == null) {
			throw new StreamCorruptedException();
		}
		// Called only after all values are in place, so a record may inspect the records it refers
		// to.
		for (RecordBean record : records.values()) {
			record.recordLoaded();
		}
		// Cleared after recordLoaded, so values repaired there do not mark the freshly read
		// database as modified.
		modified = false;
	}

	/**
	 * Placeholder for a record reference read before all records exist.
	 */
	private static final class Reference {
		final long id;

		Reference(long id) {
			this.id = id;
		}
	}

	/**
	 * Swaps placeholders for records, descending into lists; an id with no record read means a
	 * damaged file.
	 */
	private static Object resolve(Object value, Map<Long, RecordBean> records) throws IOException {
		if (value instanceof Reference) {
			RecordBean record = records.get(((Reference) value).id);
			if (record == null) {
				throw new StreamCorruptedException();
			}
			return record;
		}
		if (value instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object element : (List<?>) value) {
				list.add(resolve(element, records));
			}
			return list;
		}
		return value;
	}

	/**
	 * Length-prefixed UTF-8: "abc" becomes an int 3 and three bytes, seven bytes in all; the
	 * length counts bytes, not chars.
	 */
	private static void writeString(DataOutputStream out, String s) throws IOException {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		out.writeInt(bytes.length);
		out.write(bytes);
	}

	private static String readString(DataInputStream in) throws IOException {
		byte[] bytes = new byte[in.readInt()];
		in.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	private static void writeValue(DataOutputStream out, Object value) throws IOException {
		if (value == null) {
			out.writeByte(NULL);
		} else if (value instanceof Boolean) {
			out.writeByte(BOOLEAN);
			out.writeBoolean((Boolean) value);
		} else if (value instanceof Integer) {
			out.writeByte(INTEGER);
			out.writeInt((Integer) value);
		} else if (value instanceof Long) {
			out.writeByte(LONG);
			out.writeLong((Long) value);
		} else if (value instanceof Double) {
			out.writeByte(DOUBLE);
			out.writeDouble((Double) value);
		} else if (value instanceof String) {
			out.writeByte(STRING);
			writeString(out, (String) value);
		} else if (value.getClass() == Date.class) {
			out.writeByte(DATE);
			out.writeLong(((Date) value).getTime());
		} else if (value instanceof Enum) {
			out.writeByte(ENUM);
			// Stored by declaring class and constant name, so reading needs that enum to still
			// have the constant.
			writeString(out, ((Enum<?>) value).getDeclaringClass().getName());
			writeString(out, ((Enum<?>) value).name());
		} else if (value instanceof RecordBean) {
			// Only the id is written here; the record itself is written by save's own loop, since
			// the walk reached it.
			out.writeByte(RECORD);
			out.writeLong(((RecordBean) value).getRecordId());
		} else if (value instanceof List) {
			List<?> list = (List<?>) value;
			out.writeByte(LIST);
			out.writeInt(list.size());
			for (Object element : list) {
				writeValue(out, element);
			}
		} else if (value instanceof Serializable) {
			// Serialized into a buffer first, because its byte count must precede the bytes.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
				objects.writeObject(value);
			}
			out.writeByte(SERIAL);
			out.writeInt(bytes.size());
			bytes.writeTo(out);
		} else {
			throw new NotSerializableException(value.getClass().getName());
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object readValue(DataInputStream in) throws IOException {
		byte tag = in.readByte();
		switch (tag) {
			case NULL:
				return null;
			case BOOLEAN:
				return in.readBoolean();
			case INTEGER:
				return in.readInt();
			case LONG:
				return in.readLong();
			case DOUBLE:
				return in.readDouble();
			case STRING:
				return readString(in);
			case DATE:
				return new Date(in.readLong());
			case ENUM:
				try {
					// Arguments are evaluated left to right, so the class name is read before the
					// constant name, in the order writeValue wrote them.
					return Enum.valueOf((Class) Class.forName(readString(in)), readString(in));
				} catch (ClassNotFoundException | IllegalArgumentException e) {
					throw new IOException(e);
				}
			case RECORD:
				// Turned into the record by read's second pass.
				return new Reference(in.readLong());
			case LIST:
				int size = in.readInt();
				List<Object> list = new ArrayList<>(size);
				for (int i = 0; i < size; i++) {
					list.add(readValue(in));
				}
				return list;
			case SERIAL:
				byte[] bytes = new byte[in.readInt()];
				in.readFully(bytes);
				try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
					return objects.readObject();
				} catch (ClassNotFoundException e) {
					throw new IOException(e);
				}
			// An unknown tag: the stream is out of step or damaged.
			default:
				throw new StreamCorruptedException();
		}
	}
}
