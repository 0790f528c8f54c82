/*
 * Paints grey axes inside a fixed margin, then scales each value against a top value and draws
 * dots, joining lines, value labels and staggered date labels; new data only triggers a repaint.
 */
package com.calnobex.commons.gui.chart.views;

import com.calnobex.commons.gui.chart.data.ChartData;
import com.calnobex.commons.util.StringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.List;

import javax.swing.JComponent;

/** A line chart of the data: the values from 0 up, in the order of their dates, each with its value and date. */
public class ChartComponent extends JComponent {
	/**
	 * The margin on every side leaves room for the top value, point labels and dates.
	 */
	private static final int MARGIN = 50;
	private ChartData data;

	public ChartComponent() {
		setPreferredSize(new Dimension(520, 320));
	}

	public void setChartData(ChartData data) {
		this.data = data;
		repaint();
	}

	/** The value at the top of the chart, given the greatest one. */
	protected double getTopValue(double max) {
		return max;
	}

	@Override
	protected void paintComponent(Graphics g) {
		int width = getWidth() - 2 * MARGIN;
		int bottom = getHeight() - MARGIN;
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(Color.GRAY);
		g.drawLine(MARGIN, MARGIN, MARGIN, bottom);
		g.drawLine(MARGIN, bottom, MARGIN + width, bottom);
		if (data == null || data.getValues().isEmpty()) {
			return;
		}
		List<Double> values = data.getValues();
		// Starting at 1 keeps top above zero, so the division below is defined; values 0.2 and 0.5
		// still give a top of 1.
		double top = 1;
		for (double value : values) {
			top = Math.max(top, value);
		}
		top = getTopValue(top);
		g.drawString(format(top), 5, MARGIN + 5);
		int lastX = 0;
		int lastY = 0;
		for (int i = 0; i < values.size(); i++) {
			// Points spread evenly over the width, and a lone point sits in the middle; at the
			// preferred width of 520 the plot is 420 wide, so three values land at x 50, 260 and
			// 470.
			int x = MARGIN + (values.size() == 1 ? width / 2 : i * width / (values.size() - 1));
			// Values above top are clamped to the top edge; min does not clamp below, so a
			// negative value falls under the axis.
			int y = bottom - (int) (Math.min(values.get(i) / top, 1) * (bottom - MARGIN));
			g.setColor(Color.BLUE);
			if (i > 0) {
				g.drawLine(lastX, lastY, x, y);
			}
			g.fillOval(x - 3, y - 3, 7, 7);
			g.drawString(format(values.get(i)), x + 5, y - 5);
			g.setColor(Color.DARK_GRAY);
			// Odd-indexed dates drop 15 pixels lower, so neighbouring labels alternate between two
			// rows.
			g.drawString(StringUtil.getShortDate(data.getDates().get(i)), x - 20, bottom + 15 + i % 2 * 15);
			lastX = x;
			lastY = y;
		}
	}

	private static String format(double value) {
		// Whole numbers print without a fraction: 3.0 shows as 3, while 2.5 stays 2.5.
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
	}
}
