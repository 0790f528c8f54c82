package com.calnobex.commons.io.searchengine;

/** An engine that can find the pages linking to a site. */
public interface BackLinkSearchEngine {
}
