package com.calnobex.commons.util;

import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.PopupMenuListener;

public final class UiUtil {
	/**
	 * Resolved once, when the class loads.
	 */
	public static final File ICONS_FOLDER = Util.getResourcesFolder("icons");

	private static final double GOLDEN_RATIO = (1 + Math.sqrt(5)) / 2;

	private UiUtil() {
	}

	public static void addPopupMenuListener(JMenu menu, PopupMenuListener listener) {
		menu.getPopupMenu().addPopupMenuListener(listener);
	}

	public static void addMenuItem(JComponent menu, JMenuItem item) {
		menu.add(item);
	}

	/**
	 * An icon from the class path or, failing that, from a file (relative paths in {@link #ICONS_FOLDER});
	 * null when there is no such image.
	 */
	public static ImageIcon createImageIcon(String path) {
		if (path == null || path.trim().isEmpty()) {
			return null;
		}
		String name = path.trim();
		// Class loader resource names take no leading slash, so one is stripped.
		URL resource = UiUtil.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
		if (resource != null) {
			return new ImageIcon(resource);
		}
		File file = new File(name);
		// Relative paths are taken under ICONS_FOLDER, not the working folder.
		if (!file.isAbsolute()) {
			file = new File(ICONS_FOLDER, name);
		}
		return file.isFile() ? new ImageIcon(file.getPath()) : null;
	}

	/** The icon whose path is the text of the key. */
	public static ImageIcon createImageIcon(StringKey pathKey) {
		return pathKey == null ? null : createImageIcon(pathKey.getString());
	}

	/** The width that makes a golden rectangle with the given height. */
	public static int getGoldenSectionWidth(int height) {
		// Height 100 gives width 162.
		return (int) Math.round(height * GOLDEN_RATIO);
	}

	/** The height that makes a golden rectangle with the given width. */
	public static int getGoldenSectionHeight(int width) {
		// Width 162 gives height 100.
		return (int) Math.round(width / GOLDEN_RATIO);
	}

	public static void setBold(Component component) {
		setBold(component, true);
	}

	public static void setBold(Component component, boolean bold) {
		Font font = component.getFont();
		if (font == null) {
			return;
		}
		// Other style bits, such as italic, are kept.
		int style = bold ? font.getStyle() | Font.BOLD : font.getStyle() & ~Font.BOLD;
		// Skips setFont when the style is unchanged, so no font change is fired.
		if (style != font.getStyle()) {
			component.setFont(font.deriveFont(style));
		}
	}
}
