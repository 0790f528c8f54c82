package com.calnobex.commons.gui.ctable.viewsets.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The shown columns of a table view, in their order. */
public class ColumnsProperties implements Serializable {
	private static final long serialVersionUID = 1L;
	private final List<ColumnsProperty> list = new ArrayList<>();

	public List<ColumnsProperty> getList() {
		// The live list: changing it changes the view, and its order is the column order.
		return list;
	}
}
