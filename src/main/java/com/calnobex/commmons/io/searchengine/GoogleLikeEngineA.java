/*
 * Builds a GoogleLikeEngine tied to the SearchEngineListImpl.J entry. It hands the parent
 * constructor a label computed once at class load, plus the caller's human emulation strategy.
 */
package com.calnobex.commmons.io.searchengine;

import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;

public class GoogleLikeEngineA extends GoogleLikeEngine {

  private static final String label;

  static {
    // decodes the XOR-obfuscated string constant
    char[] chars = "".toCharArray();
    // Each character is XORed with one of five keys, chosen by its index modulo 5, so the keys
    // repeat every five characters. For example, index 7 takes the key for 7 % 5 = 2.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 53;
          break;
        case 1:
          key = 59;
          break;
        case 2:
          key = 23;
          break;
        case 3:
          key = 63;
          break;
        default:
          key = 27;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    label = new String(chars).intern();
  }

  public GoogleLikeEngineA(SearchEngineHumanEmulationStrategy humanEmulationStrategy) {
    // The label goes in the third argument, after an empty second argument; engines C, D and E put
    // it in the second slot instead.
    super(SearchEngineListImpl.J, "", label, humanEmulationStrategy);
  }
}
