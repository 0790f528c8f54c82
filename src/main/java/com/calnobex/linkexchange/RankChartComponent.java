package com.calnobex.linkexchange;

import com.calnobex.commons.gui.chart.views.ChartComponent;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/** A chart whose scale the user enlarges: at rank n the top is the greatest value divided by 2^n. */
class RankChartComponent extends ChartComponent {
	private final JButton upButton = new JButton("+");
	private final JButton downButton = new JButton("-");
	/**
	 * The rank is not checked here. Only the buttons' enabled states keep a button-driven rank
	 * within 0..20.
	 */
	private int rank;

	RankChartComponent(ActionListener upAction, ActionListener downAction) {
		setLayout(new FlowLayout(FlowLayout.RIGHT));
		upButton.addActionListener(upAction);
		downButton.addActionListener(downAction);
		add(upButton);
		add(downButton);
	}

	void setRankButton(int rank) {
		this.rank = rank;
		downButton.setEnabled(rank > 0);
		// At rank 20 the top is max / 1,048,576, the smallest scale offered.
		upButton.setEnabled(rank < 20);
		repaint();
	}

	int getRank() {
		return rank;
	}

	@Override
	protected double getTopValue(double max) {
		// For example, max 1000 at rank 2 gives 1000 / 4 = 250.
		return max / (1 << rank);
	}
}
