/*
 * An empty serializable result type with no fields or methods.
 */
package com.calnobex.factors.data;

import java.io.Serializable;

public class AlexaPopularityResult implements Serializable {
}
