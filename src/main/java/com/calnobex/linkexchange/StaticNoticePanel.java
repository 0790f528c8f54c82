/*
 * NoticePanelBase fixed to a false constructor argument, adding nothing else.
 */
package com.calnobex.linkexchange;

public class StaticNoticePanel extends NoticePanelBase
{
  public StaticNoticePanel()
  {
    super(false);
  }
}
