package com.calnobex.commons.io.searchengine;

/** An engine searched directly on its own site. */
public interface DirectSearchEngine {
}
