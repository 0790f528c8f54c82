/*
 * Gives access to one partner Status for code that needs it.
 */
package com.calnobex.linkexchange.data;

public interface StatusProvider {
    Status getStatus();
}
