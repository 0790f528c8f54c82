package com.calnobex.linkexchange;

import com.calnobex.commons.application.views.ApplicationToolBarView;

/** The main tool bar; its buttons come with the jobs they start. */
public class MainToolBarView extends ApplicationToolBarView {
}
