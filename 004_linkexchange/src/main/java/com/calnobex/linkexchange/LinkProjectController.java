package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;

/** The controller of a project's jobs; they join it with their issues. */
public class LinkProjectController extends Controller {
}
