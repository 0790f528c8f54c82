/*
 * Declares an empty package-private class with no members.
 */
package com.calnobex.linkexchange.searchengine;

class SearchEngineMarkerB {
}
