/*
 * Empty marker type; both renderers here take one as an ignored constructor argument.
 */
package com.calnobex.linkexchange;

class LinkExchangePlaceholder {
}
