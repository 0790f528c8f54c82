/*
 * Base listener for the browser panel's current anchor. It scans the anchor's child DOM nodes for
 * ones whose name matches a fixed node name and takes a matching node's value as the title. It
 * then parses the anchor's href as a UnicodeURL and passes it, with that title, to the subclass's
 * handleLink.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.UnicodeURL;

import java.awt.event.ActionEvent;
import java.net.MalformedURLException;

import org.mozilla.xpcom.nsIDOMNode;
import org.mozilla.xpcom.nsIDOMNodeList;

public abstract class HyperlinkActionListener extends ErrorProofActionListener {
   final BrowserPanel owner;
   /**
    * Compared case-insensitively against each child's node name; decoded once at class load.
    */
   private static final String nodeName;

   // XORs each character with a repeating five-value key
   static {
      char[] decryptData = "".toCharArray();

      for(int decryptIndex = 0; decryptIndex < decryptData.length; ++decryptIndex) {
         char decryptCharacter = decryptData[decryptIndex];
         int decryptKey;
         switch(decryptIndex % 5) {
         case 0:
            decryptKey = 80;
            break;
         case 1:
            decryptKey = 61;
            break;
         case 2:
            decryptKey = 116;
            break;
         case 3:
            decryptKey = 87;
            break;
         default:
            decryptKey = 95;
         }

         decryptData[decryptIndex] = (char)(decryptCharacter ^ decryptKey);
      }

      nodeName = (new String(decryptData)).intern();
   }

   public HyperlinkActionListener(BrowserPanel owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      int flowFlag = 0;
      nsIDOMNodeList list = BrowserPanel.getCurrentAnchor(this.owner).getChildNodes();
      String title = null;
      int i = 0;

      // Every child is visited and title is reassigned on each match, so the last matching node
      // wins; with no match, title stays null.
      while(i < list.getLength()) {
         nsIDOMNode node = list.item(i);
         if(node.getNodeName().equalsIgnoreCase(nodeName)) {
            title = node.getNodeValue();
         }

         ++i;
         if(flowFlag != 0) {
            break;
         }
      }

      try {
         // If the href cannot be parsed, the MalformedURLException is caught and handleLink is not
         // called; relatedUrl is always null from this path.
         this.handleLink(new UnicodeURL(BrowserPanel.getCurrentAnchor(this.owner).getHref()), title, null);
      } catch (MalformedURLException e2) {
      }
   }

   /**
    * Subclasses receive the parsed link, the title or null, and a related URL.
    */
   protected abstract void handleLink(UnicodeURL url, String title, UnicodeURL relatedUrl);
}
