/*
 * A table column over LinkInfo rows whose cells hold the text LinkInfoLayinController.getText
 * builds, so this column and the link lists show a link the same way.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.LinkInfo;

/** A project's link as its address and text. */
class LinkColumn extends CustomizableTableColumn<LinkInfo, String> {
	LinkColumn(StringKey titleKey) {
		super(false, titleKey);
	}

	@Override
	public String getIdentifier() {
		return "link";
	}

	@Override
	public Class<?> getColumnClass() {
		return String.class;
	}

	@Override
	public String getValueAt(LinkInfo linkInfo) {
		return LinkInfoLayinController.getText(linkInfo);
	}
}
