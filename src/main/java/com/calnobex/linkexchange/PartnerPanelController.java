package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** A panel showing the data of the partner its provider gives. */
public abstract class PartnerPanelController extends PanelController {
}
