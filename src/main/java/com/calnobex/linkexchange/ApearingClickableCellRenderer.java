/*
 * Table cell renderer that hands its base class two renderers: a ClickableCellRenderer built with
 * a null argument, and a plain DefaultTableCellRenderer.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ApearingClickableTableCellRenderer;

import javax.swing.table.DefaultTableCellRenderer;

class ApearingClickableCellRenderer extends ApearingClickableTableCellRenderer
{
	private ApearingClickableCellRenderer()
	{
		super(new ClickableCellRenderer(null), new DefaultTableCellRenderer());
	}

	/**
	 * Package-visible way in; it only chains to the private constructor.
	 */
	ApearingClickableCellRenderer(EmptyMarker access)
	{
		this();
	}
}
