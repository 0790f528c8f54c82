/*
 * Empty package-private class with no fields, methods or declared constructor.
 */
package com.calnobex.linkexchange;

class UnusedPlaceholder {
}
