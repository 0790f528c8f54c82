package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationToolBarController;
import com.calnobex.commons.application.views.ApplicationToolBarView;

public class MainToolBarController extends ApplicationToolBarController
{
  protected void initController()
    throws Exception
  {
  }

  protected void refreshData()
  {
  }

  protected ApplicationToolBarView createApplicationToolBarView()
  {
    return new MainToolBarView();
  }
}
