/*
 * Captures the arguments of a list-cell render call so rendering can run later through getObject.
 * getObject swaps a LinkType value for its display value and forwards everything to the owning
 * renderer's superclass component lookup.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ObjectGetter;
import com.calnobex.linkexchange.data.util.LinkType;

import javax.swing.JList;

class LinkTypeObjectGetter extends ObjectGetter {
	final Object value;
	final JList list;
	final int index;
	final boolean selected;
	final boolean cellHasFocus;
	final ErrorProofComboBoxRenderer owner;


	LinkTypeObjectGetter(ErrorProofComboBoxRenderer renderer, Object value, JList list, int index, boolean selected, boolean cellHasFocus) {
		owner = renderer;
		this.value = value;
		this.list = list;
		this.index = index;
		this.selected = selected;
		this.cellHasFocus = cellHasFocus;
	}

	protected Object getObject() {
		LinkType linkType = (LinkType) this.value;
		// A null value is passed on as null, so getDisplayValue is never called on it.
		return ErrorProofComboBoxRenderer.getSuperRendererComponent(owner, list, linkType == null ? null : linkType.getDisplayValue(), index, selected, cellHasFocus);
	}
}
