/*
 * Connects a Storm browser viewport to its owning StormBrowserPanel. init hands the Storm base to
 * the panel. Top-level containers come from a TopLevelContainerFactory built from this callback
 * and the viewport, and the factory can read the panel back through getPanel. Viewport messages
 * and container disposal are left empty.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;

import ice.storm.StormBase;
import ice.storm.Viewport;
import ice.storm.ViewportCallback;

import java.awt.Container;

class BrowserViewportCallback
  implements ViewportCallback
{
  private final StormBrowserPanel owner;

  private BrowserViewportCallback(StormBrowserPanel owner)
  {
    this.owner = owner;
  }

  public void init(StormBase base) {
    StormBrowserPanel.initBase(this.owner, base);
  }

  public Container createTopLevelContainer(Viewport viewport)
  {
    return (Container)ErrorProofUtil.getObject(new TopLevelContainerFactory(this, viewport));
  }

  public void processViewportMessage(Viewport viewport, String messageId, Object param1, Object param2)
  {
  }

  public void disposeTopLevelContainer(Viewport viewport)
  {
  }

  /**
   * The access argument is not used; it only lets package code reach the private constructor.
   */
  BrowserViewportCallback(StormBrowserPanel owner, StormBrowserPanelAccess access)
  {
    this(owner);
  }

  static StormBrowserPanel getPanel(BrowserViewportCallback callback)
  {
    return callback.owner;
  }
}
