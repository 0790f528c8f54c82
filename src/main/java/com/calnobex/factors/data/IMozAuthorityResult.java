/*
 * An empty marker interface that declares no methods.
 */
package com.calnobex.factors.data;

public interface IMozAuthorityResult {
}
