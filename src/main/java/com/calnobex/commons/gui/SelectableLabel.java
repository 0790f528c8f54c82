package com.calnobex.commons.gui;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/** A label whose text the user can select and copy. */
public class SelectableLabel extends JTextField {
	public SelectableLabel() {
		// Not editable but still selectable; with no background or border it looks like a label.
		setEditable(false);
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder());
	}
}
