package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import javax.swing.JComboBox;

/** The link the partners of another one go to. */
public class LinkInfoPanelView extends LocalizedPanel {
	private final JComboBox<Object> linkInfoComboBox = new JComboBox<>();

	public LinkInfoPanelView() {
		linkInfoComboBox.setRenderer(new LinkInfoLayinController.LinkInfoRenderer());
		addRow(new LinkExchangeTexts("links.moveTo"), linkInfoComboBox);
	}

	public JComboBox<Object> getLinkInfoComboBox() {
		return linkInfoComboBox;
	}
}
