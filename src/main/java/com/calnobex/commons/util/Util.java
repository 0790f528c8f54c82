package com.calnobex.commons.util;

import com.calnobex.commons.data.field.Field;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class Util {
	/**
	 * Resolved once when the class loads; a later change of user.dir has no effect.
	 */
	private static final File RESOURCES_FOLDER = new File(System.getProperty("user.dir"), "resources");

	private Util() {
	}

	/** Compares two possibly null values; null comes first. */
	public static <T extends Comparable<? super T>> int compare(T first, T second) {
		// Also covers both being null.
		if (first == second) {
			return 0;
		}
		if (first == null) {
			return -1;
		}
		if (second == null) {
			return 1;
		}
		return first.compareTo(second);
	}

	/** A copy of the records sorted by the field's values, which are comparable; null comes first. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <R> List<R> sort(List<R> records, Field<R, ?> field) {
		// The given list is left unchanged; List.sort is stable, so records with equal values keep
		// their order.
		List<R> sorted = new ArrayList<>(records);
		sorted.sort((first, second) -> compare((Comparable) field.getObject(first), (Comparable) field.getObject(second)));
		return sorted;
	}

	public static <T> T random(T[] choices) {
		// An empty array throws IllegalArgumentException from nextInt(0).
		return choices[ThreadLocalRandom.current().nextInt(choices.length)];
	}

	/** Calendar days from today to the date: negative when the date is in the past. */
	public static long daysBefore(Date date) {
		// Both dates are taken in the system time zone, so whole calendar days count: a date at
		// 23:59 yesterday gives -1 even one minute before midnight.
		return ChronoUnit.DAYS.between(today(), toLocalDate(date));
	}

	/** Calendar days from the date to today: positive when the date is in the past. */
	public static long daysAfter(Date date) {
		return ChronoUnit.DAYS.between(toLocalDate(date), today());
	}

	private static LocalDate today() {
		return LocalDate.now(ZoneId.systemDefault());
	}

	private static LocalDate toLocalDate(Date date) {
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/** The named folder under the program's resources folder; an absolute name is that folder itself. */
	public static File getResourcesFolder(String name) {
		File folder = new File(name);
		return folder.isAbsolute() ? folder : new File(RESOURCES_FOLDER, name);
	}

	/** Creates a new, empty folder with a random name in the temporary folder. */
	public static File createRandomFolder() throws IOException {
		return Files.createTempDirectory("calnobex").toFile();
	}
}
