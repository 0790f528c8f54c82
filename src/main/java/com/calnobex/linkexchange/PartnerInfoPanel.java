/*
 * Builds a fixed 243-pixel square card showing an item's icon, title, multi-line description and a
 * clickable link, all taken from a BaseInfoHolder's ItemInfo. When an add-to-partners action is
 * given, a CloseableTabLabel carrying it fills the top-right cell. paint draws a translucent grey
 * shadow, a rounded yellow background and a black outline, then lets the children paint on top.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ClickableLabel;
import com.calnobex.commons.gui.MultiLineLabel;
import com.calnobex.linkexchange.data.BaseInfoHolder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

public class PartnerInfoPanel extends Panel {
	private static final Color backgroundColor = new Color(242, 238, 132);

	public PartnerInfoPanel(BaseInfoHolder descriptionHolder, ActionListener addToMyPartnersAction) {
		super(new GridBagLayout());
		// A null action gives the plain card: no top-right control, and the title gets a 15-pixel
		// right inset in its place.
		boolean showSuggestedPartners = addToMyPartnersAction != null;

		setFixedSize(this, new Dimension(243, 243));

		ItemInfo displayDescriptor = descriptionHolder.getInfo();

		add(new JLabel(displayDescriptor.getIcon()), new GridBagConstraints(0, 0, 1, 1,
				0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 15, 16, 0), 0, 0));

		JLabel domain = new JLabel(displayDescriptor.getTitle());
		domain.setFont(domain.getFont().deriveFont(Font.PLAIN, 18.0F));
		add(domain, new GridBagConstraints(1, 0, 1, 1,
				1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 0, 16, showSuggestedPartners ? 0 : 15), 0, 0));

		if (showSuggestedPartners) {
			GridBagConstraints c = new GridBagConstraints();
			c.gridy = 0;
			c.gridx = 2;
			c.anchor = GridBagConstraints.FIRST_LINE_END;
			c.insets = new Insets(4, 0, 0, 8);
			add(new CloseableTabLabel(this, addToMyPartnersAction), c);
		}
		// Spans all three columns with weighty 1, so the description takes whatever height is left
		// inside the fixed 243×243 size.
		add(new MultiLineLabel(displayDescriptor.getDescription()),
				new GridBagConstraints(0, 1, 3, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));

		ClickableLabel showMoreLabel = new InfoLinkLabel(this, descriptionHolder);

		showMoreLabel.setOpaque(false);
		showMoreLabel.setText(displayDescriptor.getTitle());

		add(showMoreLabel, new GridBagConstraints(0, 2, 3, 1, 1.0D, 0.0D, GridBagConstraints.LAST_LINE_END, GridBagConstraints.NONE, new Insets(15, 15, 16, 15), 0, 0));
	}

	private static void setFixedSize(Component component, Dimension size) {
		component.setMinimumSize(size);
		component.setMaximumSize(size);
		component.setPreferredSize(size);
	}

	@Override
	public void paint(Graphics g) {
		g.setColor(new Color(128, 128, 128, 170));
		// The shadow starts 3 pixels in and is 239 wide, so it ends at 3+239=242, still inside the
		// 243-pixel panel, while the card covers 0 to 238.
		g.fillRoundRect(3, 3, 239, 239, 10, 10);
		g.setColor(backgroundColor);
		g.fillRoundRect(0, 0, 239, 239, 10, 10);

		g.setColor(Color.BLACK);
		if ((g instanceof Graphics2D)) {
			Graphics2D tools = (Graphics2D) g;
			// The current hints are saved so only the outline is antialiased and the Graphics is
			// restored before super.paint draws the children.
			Object antialiasing = tools.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			Object rendering = tools.getRenderingHint(RenderingHints.KEY_RENDERING);
			tools.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			tools.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			g.drawRoundRect(0, 0, 239, 239, 10, 10);
			tools.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasing);
			tools.setRenderingHint(RenderingHints.KEY_RENDERING, rendering);
		} else {
			g.drawRoundRect(0, 0, 239, 239, 10, 10);
		}

		// Called last so the child components paint over the background and outline.
		super.paint(g);
	}

	protected void refresh(BaseInfoHolder descriptionHolder) {
		descriptionHolder.run();
	}
}
