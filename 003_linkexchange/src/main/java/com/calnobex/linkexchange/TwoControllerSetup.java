package com.calnobex.linkexchange;

public class TwoControllerSetup
  extends DualControllerSetup
{
  public TwoControllerSetup()
  {
    super(PrimaryPanelController.class, SecondaryPanelController.class);
  }
}
