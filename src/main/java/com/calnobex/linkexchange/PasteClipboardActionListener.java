/*
 * Action listener that reads the clipboard text through StringUtil and inserts it into the owning
 * input panel's model on each event.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.util.StringUtil;

import java.awt.event.ActionEvent;

class PasteClipboardActionListener extends ErrorProofActionListener {
   final InputPanel owner;

   PasteClipboardActionListener(InputPanel owner) {
      this.owner = owner;
   }

   public void actionPerformedProofed(ActionEvent e) {
      // The clipboard is read for each event, so the inserted text is whatever it holds when the
      // action fires.
      InputPanel.getInputModel(this.owner).insertText(StringUtil.getClipboard());
   }
}
