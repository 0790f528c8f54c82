/*
 * Tab controller preset with LinkProjectTabController and LayinViewsController, passed to
 * LinkExchangeTabController in that order.
 */
package com.calnobex.linkexchange;

public class TwoControllerSetup
  extends LinkExchangeTabController
{
  public TwoControllerSetup()
  {
    super(LinkProjectTabController.class, LayinViewsController.class);
  }
}
