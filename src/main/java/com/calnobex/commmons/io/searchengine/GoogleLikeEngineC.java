/*
 * Builds a GoogleLikeEngine tied to the SearchEngineListImpl.G entry. It passes its label,
 * computed once at class load, and the caller's human emulation strategy to the parent
 * constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleLikeEngineC extends GoogleLikeEngine {

  private static final String label;

  static {
    // decodes the XOR-obfuscated string constant
    char[] chars = "".toCharArray();
    // Each character is XORed with a key picked by its index modulo 5. Indexes 0 and 5 share a
    // key, as do 1 and 6.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 19;
          break;
        case 1:
          key = 119;
          break;
        case 2:
          key = 17;
          break;
        case 3:
          key = 45;
          break;
        default:
          key = 115;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    label = new String(chars).intern();
  }

  public GoogleLikeEngineC(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
    // Unlike engines A and B, the label fills the second argument and the third is left empty.
    super(SearchEngineListImpl.G, label, "", humanEmulationStrategy);
  }
}
