/*
 * Ties each severity to a colour and, once per constant when the enum loads, builds a 10 by 10
 * pixel icon that shows a filled, antialiased circle in that colour.
 */
package com.calnobex.linkexchange.data;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/** How good a scan status is, shown by its colour and a dot of that colour. */
public enum ScanStatusSeverity {
	NONE(Color.GRAY),
	OK(new Color(0, 150, 0)),
	WARNING(new Color(220, 130, 0)),
	ERROR(new Color(200, 0, 0));

	private final Color color;
	private final ImageIcon icon;

	ScanStatusSeverity(Color color) {
		this.color = color;
		// ARGB keeps the pixels outside the circle transparent.
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(color);
		g.fillOval(0, 0, 10, 10);
		// Releases the graphics context once drawing ends; the icon then wraps the finished image.
		g.dispose();
		icon = new ImageIcon(image);
	}

	public Color getColor() {
		return color;
	}

	public ImageIcon getIcon() {
		return icon;
	}
}
