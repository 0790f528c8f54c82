package com.calnobex.commons.views;

import com.calnobex.commons.gui.locale.LocalizedPanel;

/** The view of a layin controller. */
public class LayinView extends LocalizedPanel {
}
