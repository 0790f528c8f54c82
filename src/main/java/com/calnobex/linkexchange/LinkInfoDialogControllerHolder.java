/*
 * Passes LinkListPanel as the class handed to the ControllerHolder base constructor.
 */
package com.calnobex.linkexchange;

public class LinkInfoDialogControllerHolder extends ControllerHolder {
   public LinkInfoDialogControllerHolder() {
      super(LinkListPanel.class);
   }
}
