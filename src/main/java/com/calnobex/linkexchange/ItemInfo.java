package com.calnobex.linkexchange;

import javax.swing.ImageIcon;

/** What a notice card shows: an icon, a title and a description. */
public interface ItemInfo {
	/**
	 * The card's icon.
	 */
	ImageIcon getIcon();

	String getTitle();

	String getDescription();
}
