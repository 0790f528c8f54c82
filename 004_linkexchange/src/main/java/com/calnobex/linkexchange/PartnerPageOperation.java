package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.linkexchange.data.Partner;

class PartnerPageOperation extends PartnerPageCheckOperation {

    final PartnerCheckTask pbController;
    final PartnersCheckController dbController;

    PartnerPageOperation(PartnerCheckTask pbController, PageReader pageReader, Partner partner, String[] stopWords, boolean notifyChecked, PartnersCheckController dbController) {
        super(pageReader, partner, stopWords, notifyChecked);
        this.pbController = pbController;
        this.dbController = dbController;
    }

    protected void operationSuccess() {
        PartnersCheckController.onPartnerPageChecked(pbController.owner);
    }


}
