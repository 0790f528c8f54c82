/*
 * Builds a status bar with one element, the live-plan expiry controller, which is added during
 * init with constraints constructed from false. refreshData is empty, so a refresh changes nothing
 * here.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.LivePlanExpireStatusBarElementController;
import com.calnobex.commons.controllers.StatusBarController;
import com.calnobex.commons.controllers.StatusBarController.StatusBarConstraints;

public class LivePlanStatusBarController extends StatusBarController {

    @Override
    protected void initController() throws Exception {
        StatusBarConstraints sbc = new StatusBarConstraints(false);
        addComponent(LivePlanExpireStatusBarElementController.class, sbc);
    }

    @Override
    protected void refreshData() throws Exception {
    }

}
