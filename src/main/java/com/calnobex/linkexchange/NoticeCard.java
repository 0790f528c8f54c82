/*
 * Fixed 243-pixel notice card that lays out an item's icon, title, optional close label,
 * description and a clickable title link in a GridBagLayout. It paints a rounded yellow card with
 * a soft shadow beneath its children. The close label appears only when a closing listener is
 * given, and refreshFromProject simply runs the holder passed to it.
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

public class NoticeCard extends Panel {
  private static final Color backgroundColor = new Color(242, 238, 132);

  public NoticeCard(BaseInfoHolder notice, ActionListener tabClosingListener) {
    super(new GridBagLayout());

    boolean canBeClosed = tabClosingListener != null;
    setFixedSize(this, new Dimension(243, 243));
    ItemInfo item = notice.getInfo();

    add(new JLabel(item.getIcon()), new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 15, 16, 0), 0, 0));

    JLabel heading = new JLabel(item.getTitle());
    heading.setFont(heading.getFont().deriveFont(Font.PLAIN, 18));
    // The heading takes all horizontal slack (weightx 1), which pushes a close label in column 2
    // to the right edge; without that label the right inset becomes 15.
    add(heading, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 0, 16, canBeClosed ? 0 : 15), 0, 0));
    if (canBeClosed) {
      GridBagConstraints closeTabConstraints = new GridBagConstraints();
      closeTabConstraints.gridy = 0;
      closeTabConstraints.gridx = 2;
      closeTabConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
      closeTabConstraints.insets = new Insets(4, 0, 0, 8);
      add(new CloseableTabLabel(this, tabClosingListener), closeTabConstraints);
    }
    add(new MultiLineLabel(item.getDescription()), new GridBagConstraints(0, 1, 3, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));

    ClickableLabel refresh = new InfoLinkLabel(this, notice);

    refresh.setOpaque(false);
    refresh.setText(item.getTitle());
    // Shares cell (0,1) with the description but anchors to the bottom right without filling, so
    // it sits over that cell's lower corner.
    add(refresh, new GridBagConstraints(0, 1, 3, 1, 1.0D, 0.0D, GridBagConstraints.LAST_LINE_END, GridBagConstraints.NONE, new Insets(15, 15, 16, 15), 0, 0));
  }

  /**
   * Setting minimum, maximum and preferred sizes to the same value keeps layout managers from
   * stretching or shrinking the card.
   */
  private static void setFixedSize(Component component, Dimension size) {
    component.setMinimumSize(size);
    component.setMaximumSize(size);
    component.setPreferredSize(size);
  }

  @Override
  public void paint(Graphics g) {
    // The shadow is drawn first at a 3-pixel offset, and 3 + 239 = 242 is the last pixel of the
    // 243-wide card; an alpha of 170 out of 255 keeps it partly see-through.
    g.setColor(new Color(128, 128, 128, 170));
    g.fillRoundRect(3, 3, 239, 239, 10, 10);
    g.setColor(backgroundColor);
    g.fillRoundRect(0, 0, 239, 239, 10, 10);
    g.setColor(Color.BLACK);
    if ((g instanceof Graphics2D)) {
      Graphics2D g2d = (Graphics2D)g;
      // The old hints are saved and put back so that antialiasing applies only to the outline, not
      // to the children painted next.
      Object oldHint = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
      Object oldRenderHint = g2d.getRenderingHint(RenderingHints.KEY_RENDERING);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      g.drawRoundRect(0, 0, 239, 239, 10, 10);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, oldHint);
      g2d.setRenderingHint(RenderingHints.KEY_RENDERING, oldRenderHint);
    }
    else {
      g.drawRoundRect(0, 0, 239, 239, 10, 10);
    }
    // Called last so the children paint over the card background.
    super.paint(g);
  }

  protected void refreshFromProject(BaseInfoHolder refresher) {
    refresher.run();
  }
}
