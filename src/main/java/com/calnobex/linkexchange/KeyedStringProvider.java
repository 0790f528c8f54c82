/*
 * Returns a fixed key string, decoded once at class load, as this KeyProvider's getKey result. The
 * protected constructor limits creation to subclasses and this package.
 */
package com.calnobex.linkexchange;

public class KeyedStringProvider extends KeyProvider {
   private static final String KEY = decode("");

   protected KeyedStringProvider() {
   }

   // Strings are stored XOR-encoded with a five-character key.
   private static String decode(String encoded) {
      // The key value cycles every five chars, so index 9 uses the fifth value (9 % 5 = 4). XORing
      // twice restores the original char.
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 99;
               break;
            case 1:
               key = 120;
               break;
            case 2:
               key = 114;
               break;
            case 3:
               key = 105;
               break;
            default:
               key = 4;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   @Override
   public String getKey() {
      // Every call returns the same interned instance.
      return KEY;
   }
}
