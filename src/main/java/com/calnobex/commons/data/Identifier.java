package com.calnobex.commons.data;

/**
 * Identifies a record within its database; equal when the ids are equal.
 */
public final class Identifier {
	private final long id;

	public Identifier(long id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object o) {
		// The instanceof check also rejects null, so equals(null) is false.
		return o instanceof Identifier && ((Identifier) o).id == id;
	}

	@Override
	public int hashCode() {
		// Agrees with equals: two identifiers with the same id hash alike, as map keys need.
		return Long.hashCode(id);
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}
}
