/*
 * Passes its description key up to IndeterminateOperation; enabled is one static flag shared by
 * every subclass.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.IndeterminateOperation;

public abstract class IndeterminateOperationBase extends IndeterminateOperation
{
  protected IndeterminateOperationBase(String descriptionKey)
  {
    super(descriptionKey);
  }

  public static boolean enabled;
}
