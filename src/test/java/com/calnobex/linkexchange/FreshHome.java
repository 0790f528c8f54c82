package com.calnobex.linkexchange;

import com.calnobex.commons.util.settings.ApplicationSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Starts the program as its user does, from a home of its own in the test's folder (settings read anew); waits on its event thread. */
final class FreshHome {
	private FreshHome() {
	}

	static void start(File dir) throws Exception {
		File home = new File(dir, "home");
		home.mkdirs();
		System.setProperty("user.home", home.getPath());
		// The settings singleton is cleared so the next start reads settings from the new home
		// instead of keeping the earlier instance.
		Field instance = ApplicationSettings.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Main.main(new String[0]);
	}

	/** Waits, at most ten seconds, until the condition holds on the event thread. */
	static void waitFor(BooleanSupplier condition) throws Exception {
		boolean[] met = new boolean[1];
		// 200 tries of 50 ms make the ten-second limit.
		for (int i = 0; i < 200 && !met[0]; i++) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
		}
		assertTrue(met[0]);
	}
}
