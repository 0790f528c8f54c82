/*
 * Stand-in for com.jgoodies.uif_lite.panel.SimpleInternalFrame.ShadowBorder, the shadow border of the JGoodies
 * "UIF lite" demo code (not served by any registry). Only the nested border is used: a thin line with a shadow
 * at the right and bottom.
 */
package com.jgoodies.uif_lite.panel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

public class SimpleInternalFrame {
	private SimpleInternalFrame() {
	}

	public static class ShadowBorder extends AbstractBorder {
		@Override
		public Insets getBorderInsets(Component c) {
			return new Insets(1, 1, 3, 3);
		}

		@Override
		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
			Color shadow = UIManager.getColor("controlShadow");
			g.setColor(shadow == null ? Color.GRAY : shadow);
			g.drawRect(x, y, w - 3, h - 3);
			g.setColor(new Color(0, 0, 0, 40));
			g.fillRect(x + w - 2, y + 2, 2, h - 2);
			g.fillRect(x + 2, y + h - 2, w - 4, 2);
		}
	}
}
