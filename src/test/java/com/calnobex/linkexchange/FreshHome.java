package com.calnobex.linkexchange;

import com.calnobex.commons.util.settings.ApplicationSettings;

import java.io.File;
import java.lang.reflect.Field;

/** Starts the program as its user does, from a home of its own in the test's folder (settings read anew). */
final class FreshHome {
	private FreshHome() {
	}

	static void start(File dir) throws Exception {
		File home = new File(dir, "home");
		home.mkdirs();
		System.setProperty("user.home", home.getPath());
		Field instance = ApplicationSettings.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Main.main(new String[0]);
	}
}
