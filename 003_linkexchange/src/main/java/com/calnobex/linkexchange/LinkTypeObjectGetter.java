package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ObjectGetter;
import com.calnobex.linkexchange.data.util.LinkType;

import javax.swing.JList;

class LinkTypeObjectGetter extends ObjectGetter {
	final Object object;
	final JList list;
	final int index;
	final boolean includeEmpty;
	final boolean includeNull;
	final ErrorProofComboBoxRenderer owner;


	LinkTypeObjectGetter(ErrorProofComboBoxRenderer errorProofComboBoxRenderer, Object object, JList jList, int index, boolean includeEmpty, boolean includeNull) {
		owner = errorProofComboBoxRenderer;
		this.object = object;
		this.list = jList;
		this.index = index;
		this.includeEmpty = includeEmpty;
		this.includeNull = includeNull;
	}

	protected Object getObject() {
		LinkType linkType = (LinkType) this.object;
		return ErrorProofComboBoxRenderer.getSuperRendererComponent(owner, list, linkType == null ? null : linkType.getDisplayValue(), index, includeEmpty, includeNull);
	}
}
