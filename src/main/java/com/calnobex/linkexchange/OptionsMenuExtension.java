/*
 * Controller extension that adds an options item to the main window's menu. When a controller
 * whose class is exactly MainWindowController finishes initialising, a localized item with an
 * OptionsMenuItemListener is added to the main view's options menu.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.controllers.ControllerExtension;
import com.calnobex.commons.controllers.InitControllerException;
import com.calnobex.commons.controllers.PresentationController;
import com.calnobex.commons.gui.locale.LocalizedMenuItem;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.util.UiUtil;

import javax.swing.JComponent;

public class OptionsMenuExtension extends ControllerExtension
{
  private static final String[] strings = { "".intern(), "".intern() };

  static Class mainWindowControllerClass;

  public void controllerInitialized(Controller controller) throws InitControllerException
  {
    // The comparison uses the exact class, so subclasses of MainWindowController do not get the
    // item. The class object is cached lazily in the static field on first use.
    if ((controller.getClass() == (mainWindowControllerClass == null ? (mainWindowControllerClass = MainWindowController.class) : mainWindowControllerClass))) {
      MainWindowController mainWindowController = (MainWindowController)controller;
      addOptionsMenuItem(mainWindowController, mainWindowController.getMainView().getOptionsMenu());
    }
  }

  private void addOptionsMenuItem(MainWindowController mainWindowController, JComponent menu) {
    LocalizedMenuItem item = new LocalizedMenuItem(LinkExchangeStringKeys.OPTIONS_ITEM);
    // The listener receives both this extension and the window's controller.
    item.addActionListener(new OptionsMenuItemListener(this, mainWindowController));
    UiUtil.addMenuItem(menu, item);
  }

  public void viewCreated(PresentationController controller, LocalizedPanel view) {
    if ((controller.getClass() == (targetControllerClass == null ? (targetControllerClass = TargetPanelController.class) : targetControllerClass))) {
      TargetPanelController targetController = (TargetPanelController)controller;
      TargetPanelView targetView = (TargetPanelView)view;
    }
  }
  
  static Class targetControllerClass;
  
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class is rethrown as NoClassDefFoundError, with the original exception kept as
      // its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
