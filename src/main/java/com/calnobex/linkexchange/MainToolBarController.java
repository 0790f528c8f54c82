/*
 * Wires the main toolbar's four partner buttons to the matching actions of the current project's
 * controller. initController casts the view to MainToolBarView and joins each button to a method
 * reference. On a click, the listener looks up the open project panel and runs the job only when
 * one exists. refreshData does nothing.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationToolBarController;
import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.application.views.ApplicationToolBarView;
import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;
import javax.swing.JButton;

public class MainToolBarController extends ApplicationToolBarController
{
  protected void initController()
    throws Exception
  {
    MainToolBarView view = (MainToolBarView) getViewComponent();
    join(view.getAddPartnerButton(), LinkProjectController::addPartner);
    join(view.getEditPartnerButton(), LinkProjectController::editPartner);
    join(view.getDeletePartnersButton(), LinkProjectController::deletePartners);
    join(view.getPartnerActionsButton(), LinkProjectController::partnerActions);
  }

  /** The button starts the job on the current project, if one is open. */
  private void join(JButton button, Consumer<LinkProjectController> job)
  {
    button.addActionListener(new ErrorProofActionListener() {
      public void actionPerformedProofed(ActionEvent e) {
        // The current project is looked up on each click, not when the buttons are wired, so a
        // button acts on whichever project tab is current at that moment. The lookup requires the
        // application controller to be an ApplicationControllerImpl.
        LinkAssistantProjectPanelController panel = (LinkAssistantProjectPanelController) ((ApplicationControllerImpl) getApplicationController()).getProjectsTab().getCurrentProjectPanelController();
        if (panel != null) {
          job.accept(panel.getProjectTabController().getProjectController());
        }
      }
    });
  }

  protected void refreshData()
  {
  }

  protected ApplicationToolBarView createApplicationToolBarView()
  {
    return new MainToolBarView();
  }
}
