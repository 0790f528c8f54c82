/*
 * Builds a GoogleLikeEngine tied to the SearchEngineListImpl.L entry. It hands its class-load
 * label and the caller's human emulation strategy to the parent constructor.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleLikeEngineD extends GoogleLikeEngine {

  private static final String label;

  static {
    // decodes the XOR-obfuscated string constant
    char[] chars = "".toCharArray();
    // The five-key cycle is indexed by position modulo 5, so position 12 uses the case 2 key.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 94;
          break;
        case 1:
          key = 98;
          break;
        case 2:
          key = 22;
          break;
        case 3:
          key = 27;
          break;
        default:
          key = 79;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    label = new String(chars).intern();
  }

  public GoogleLikeEngineD(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
    // The label fills the second constructor argument and the third is empty, the same layout as
    // engines C and E.
    super(SearchEngineListImpl.L, label, "", humanEmulationStrategy);
  }
}
