package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.BaseInfoHolder;

import javax.swing.BoxLayout;

/** A column of notice cards; closeable cards have a button that takes them away. */
public class NoticePanelBase extends LocalizedPanel {
	private final boolean closeable;

	public NoticePanelBase(boolean closeable) {
		this.closeable = closeable;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public void addNotice(BaseInfoHolder notice) {
		DetailsPanel card = new DetailsPanel();
		// A closeable card removes its own wrapper from this column and lays the column out again;
		// otherwise it gets no close button.
		card.setContent(new NoticeCard(notice, closeable ? e -> {
			remove(card);
			revalidate();
			repaint();
		} : null));
		add(card);
	}
}
