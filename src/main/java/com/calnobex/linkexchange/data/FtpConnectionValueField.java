/*
 * Declares an enumerated value field whose type is one shared FtpConnectionType instance. It also
 * holds the static class cache that this type fills on first use.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.data.field.TypeValueField;

public class FtpConnectionValueField extends EnumerateValueField {
   private static final TypeValueField.Type type = new FtpConnectionType();
   static Class fieldClass;

   public FtpConnectionValueField(int keyInRow, String name, Class group) {
      super(keyInRow, name, group, type);
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Rethrows as an Error with the lookup exception kept as its cause, so callers need no
         // checked catch.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
