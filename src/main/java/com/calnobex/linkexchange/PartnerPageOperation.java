/*
 * Checks a partner page and, when the check succeeds, tells the controller that owns the check
 * task, so it can react to each finished page.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.linkexchange.data.Partner;

class PartnerPageOperation extends PartnerPageCheckOperation {

    final PartnerCheckTask checkTask;
    final PartnersCheckController checkController;

    PartnerPageOperation(PartnerCheckTask checkTask, PageReader pageReader, Partner partner, String[] stopWords, boolean notifyChecked, PartnersCheckController checkController) {
        super(pageReader, partner, stopWords, notifyChecked);
        this.checkTask = checkTask;
        this.checkController = checkController;
    }

    protected void operationSuccess() {
        // The notice goes through the task's owner, not through the checkController field.
        PartnersCheckController.onPartnerPageChecked(checkTask.owner);
    }


}
