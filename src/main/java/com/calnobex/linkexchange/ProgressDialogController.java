/*
 * Modal dialog that hosts a ProgressPanelController as its content. setValue passes progress
 * values to that controller, and closing the window cancels it. Both calls forward to the content
 * controller, so initController must have run before either happens.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.views.DialogView;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;

public class ProgressDialogController extends ModalDialogController
{
  private static final String className = "".intern();
  private ProgressDialogView view;
  private ProgressPanelController contentController;
  
  protected DialogView createView(Window parent) {
    // Frame and Dialog parents are both passed through; any other window, or null, gives the
    // dialog no parent.
    if ((parent instanceof Frame)) {
      this.view = new ProgressDialogView(parent);
    } else if ((parent instanceof Dialog)) {
      this.view = new ProgressDialogView(parent);
    } else {
      this.view = new ProgressDialogView(null);
    }
    return this.view;
  }

  protected void windowClosing(WindowEvent e) {
    this.contentController.cancel();
  }

  protected void initController() throws Exception {
    // setContentPane returns the controller for the given class, and the result is kept for the
    // forwarding calls. The class object is cached lazily in a static field.
    this.contentController = ((ProgressPanelController)setContentPane(contentControllerClass == null ? (contentControllerClass = ProgressPanelController.class) : contentControllerClass));
  }

  protected void refreshData()
  {
  }

  public void setValue(int value) {
    this.contentController.setValue(value);
  }
  
  static Class contentControllerClass;
  
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
