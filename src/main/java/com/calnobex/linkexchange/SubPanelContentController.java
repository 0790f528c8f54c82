package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;

/** The content a SubPanelController (or a card of an AnchorTypeCardController) is made to show. */
public abstract class SubPanelContentController extends PanelController {
}
