/*
 * Builds a GoogleLikeEngine tied to the SearchEngineListImpl.I entry. It passes its label,
 * computed once at class load, and the caller's human emulation strategy to the parent.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleLikeEngineB extends GoogleLikeEngine {

  private static final String label;

  static {
    // decodes the XOR-obfuscated string constant
    char[] chars = "".toCharArray();
    // The key cycles through five values by index modulo 5; index 9 uses the default branch
    // because 9 % 5 = 4.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 20;
          break;
        case 1:
          key = 17;
          break;
        case 2:
          key = 13;
          break;
        case 3:
          key = 9;
          break;
        default:
          key = 81;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    label = new String(chars).intern();
  }

  public GoogleLikeEngineB(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
    // The label takes the third argument slot here, with the second left empty.
    super(SearchEngineListImpl.I, "", label, humanEmulationStrategy);
  }
}
