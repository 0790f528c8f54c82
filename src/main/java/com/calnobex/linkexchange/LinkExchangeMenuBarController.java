/*
 * Builds the application's menu bar view and attaches a listener to every item, so the menu's
 * behaviour lives in separate listener classes that each receive this controller.
 * createApplicationMenuBarView creates the view, wires the edit-menu popup listener and one action
 * listener per item, and links the mail-module check item to MailModuleSettings in both
 * directions. The private lookups walk from the application controller to the projects tab, then
 * to the current project panel controller, then to its project controller. Static access methods
 * give the package's listener classes a way to call those private lookups.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.application.controllers.ApplicationMenuBarController;
import com.calnobex.commons.application.controllers.ProjectsTabController;
import com.calnobex.commons.application.views.ApplicationMenuBarView;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.util.UiUtil;

public class LinkExchangeMenuBarController extends ApplicationMenuBarController {

    /**
     * Each listener is built per view, so calling this again yields a second view with its own
     * fresh set of listeners.
     */
    protected ApplicationMenuBarView createApplicationMenuBarView() {
        LinkExchangeMenuBarView view = new LinkExchangeMenuBarView();
        
        // The popup listener also gets the view, so it can reach the edit menu's items when the
        // menu opens.
        UiUtil.addPopupMenuListener(view.getEditMenu(), new EditMenuPopupListener(this, view));
        
        view.getFirstMenuItem().addActionListener(new FirstMenuItemListener(this));
        
        view.getSecondMenuItem().addActionListener(new SecondMenuItemListener(this));
        view.getThirdMenuItem().addActionListener(new ThirdMenuItemListener(this));
        view.getFourthMenuItem().addActionListener(new FourthMenuItemListener(this));
        view.getFifthMenuItem().addActionListener(new FifthMenuItemListener(this));
        view.getSixthMenuItem().addActionListener(new SixthMenuItemListener(this));
        view.getSeventhMenuItem().addActionListener(new SeventhMenuItemListener(this));
        view.getEighthMenuItem().addActionListener(new EighthMenuItemListener(this));
        view.getNinthMenuItem().addActionListener(new NinthMenuItemListener(this));
        view.getUseSearchEngineMenuItem().addActionListener(new UseSearchEngineMenuItemListener(this));
        view.getSearchEnginesAPIKeysMenuItem().addActionListener(new SearchEnginesAPIKeysMenuItemListener(this));
        view.getTenthMenuItem().addActionListener(new TenthMenuItemListener(this));
        view.getEleventhMenuItem().addActionListener(new EleventhMenuItemListener(this));
        view.getTwelfthMenuItem().addActionListener(new TwelfthMenuItemListener(this));
        view.getThirteenthMenuItem().addActionListener(new ThirteenthMenuItemListener(this));
        view.getFourteenthMenuItem().addActionListener(new FourteenthMenuItemListener(this));
        view.getFifteenthMenuItem().addActionListener(new FifteenthMenuItemListener(this));
        view.getSixteenthMenuItem().addActionListener(new SixteenthMenuItemListener(this));
        view.getSeventeenthMenuItem().addActionListener(new SeventeenthMenuItemListener(this));
        view.getEighteenthMenuItem().addActionListener(new EighteenthMenuItemListener(this));
        view.getNineteenthMenuItem().addActionListener(new NineteenthMenuItemListener(this));
        view.getTwentiethMenuItem().addActionListener(new TwentiethMenuItemListener(this));
        view.getTwentyFirstMenuItem().addActionListener(new TwentyFirstMenuItemListener(this));
        view.getTwentySecondMenuItem().addActionListener(new TwentySecondMenuItemListener(this));
        view.getTwentyThirdMenuItem().addActionListener(new TwentyThirdMenuItemListener(this));
        view.getTwentyFourthMenuItem().addActionListener(new TwentyFourthMenuItemListener(this));
        view.getTwentyFifthMenuItem().addActionListener(new TwentyFifthMenuItemListener(this));
        view.getTwentySixthMenuItem().addActionListener(new TwentySixthMenuItemListener(this));
        view.getTwentySeventhMenuItem().addActionListener(new TwentySeventhMenuItemListener(this));
        view.getTwentyEighthMenuItem().addActionListener(new TwentyEighthMenuItemListener(this));
        view.getTwentyNinthMenuItem().addActionListener(new TwentyNinthMenuItemListener(this));
        view.getThirtiethMenuItem().addActionListener(new ThirtiethMenuItemListener(this));
        view.getThirtyFirstMenuItem().addActionListener(new ThirtyFirstMenuItemListener(this));
        view.getThirtySecondMenuItem().addActionListener(new ThirtySecondMenuItemListener(this));
        view.getThirtyThirdMenuItem().addActionListener(new ThirtyThirdMenuItemListener(this));

        // The mail-module item mirrors the shared settings record: its selected state starts from
        // isEnabled, and record modifications are passed to a SelectedStateListener that is told
        // to watch only ENABLED_FIELD.
        final MailModuleSettings mailModuleSettings = MailModuleSettings.getInstance();

        view.getMailModuleMenuItem().setSelected(mailModuleSettings.isEnabled());
        mailModuleSettings.addRecordModifiedListener(new SelectedStateListener(this, new Field[]{MailModuleSettings.ENABLED_FIELD}, view, mailModuleSettings));

        // Clicking the item goes to a listener holding the same settings instance, so a change
        // made from the menu and one made elsewhere both pass through that record.
        view.getMailModuleMenuItem().addActionListener(new MailModuleMenuItemListener(this, view, mailModuleSettings));

        return view;
    }

    /**
     * Both casts assume the application controller is an ApplicationControllerImpl and the current
     * panel is a LinkAssistantProjectPanelController; any other type throws ClassCastException.
     */
    private LinkAssistantProjectPanelController getCurrentProjectPanelController() {
        return (LinkAssistantProjectPanelController) ((ApplicationControllerImpl)getApplicationController()).getProjectsTab().getCurrentProjectPanelController();
    }

    /**
     * Resolved on each call, so the result follows whichever project tab is current at that
     * moment.
     */
    private LinkProjectController getCurrentProjectController() {
        return getCurrentProjectPanelController().getProjectTabController().getProjectController();
    }

    /**
     * These static accessors let listener classes that hold only a controller reference reach its
     * private lookups.
     */
    static LinkAssistantProjectPanelController accessCurrentProjectPanelController(LinkExchangeMenuBarController controller) {
        return controller.getCurrentProjectPanelController();
    }

    static ProjectsTabController<?> accessProjectsTab(LinkExchangeMenuBarController controller) {
        return ((ApplicationControllerImpl) controller.getApplicationController()).getProjectsTab();
    }

    static LinkProjectController accessCurrentProjectController(LinkExchangeMenuBarController controller) {
        return controller.getCurrentProjectController();
    }

}
