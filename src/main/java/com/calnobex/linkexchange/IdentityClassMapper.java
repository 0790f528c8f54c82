/*
 * Maps each class name to itself, so stored class names stay unchanged.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.ClassMapper;

public class IdentityClassMapper extends ClassMapper
{
  public static boolean flag;

  protected String getCurrentMappedClassName(String className)
  {
    return className;
  }
}
