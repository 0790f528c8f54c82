/*
 * Builds a GoogleLikeEngine tied to the SearchEngineListImpl.H entry. It passes its class-load
 * label and the caller's human emulation strategy to the parent constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleLikeEngineE extends GoogleLikeEngine {

  private static final String label;

  static {
    // decodes the XOR-obfuscated string constant
    char[] chars = "".toCharArray();
    // Each character is XORed with a key that cycles every five positions. Position 3 and position
    // 8 share the case 3 key.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 71;
          break;
        case 1:
          key = 105;
          break;
        case 2:
          key = 26;
          break;
        case 3:
          key = 34;
          break;
        default:
          key = 121;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    label = new String(chars).intern();
  }

  public GoogleLikeEngineE(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
    // The label fills the second argument and the third is left empty, matching engines C and D.
    super(SearchEngineListImpl.H, label, "", humanEmulationStrategy);
  }
}
