package com.calnobex.commons.data;

/**
 * Tells which runtime class to create for a class name stored in a database file.
 */
public abstract class ClassMapper {
	protected abstract String getCurrentMappedClassName(String storedClassName);

	/**
	 * The mapped class must be a RecordBean with a public (Database, long, int) constructor, as
	 * Database.read needs.
	 */
	Class<?> getMappedClass(String storedClassName) throws ClassNotFoundException {
		return Class.forName(getCurrentMappedClassName(storedClassName));
	}
}
