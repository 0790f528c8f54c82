/*
 * Edits the text of a Mozilla DOM textarea. The HTML element supplies the value and name, and the
 * NS extension interface supplies selection offsets. Each edit reads the current value, splices it
 * with String.substring at those offsets and writes the whole value back.
 */
package com.calnobex.linkexchange;

import org.mozilla.xpcom.nsIDOMHTMLTextAreaElement;
import org.mozilla.xpcom.nsIDOMNSHTMLTextAreaElement;

class TextAreaTextAccessor extends TextAccessor {
   private nsIDOMHTMLTextAreaElement textArea;
   private nsIDOMNSHTMLTextAreaElement extendedTextArea;

   private TextAreaTextAccessor(nsIDOMHTMLTextAreaElement textArea, nsIDOMNSHTMLTextAreaElement extendedTextArea) {
      this.textArea = textArea;
      this.extendedTextArea = extendedTextArea;
   }

   @Override
   public void setText(String text) {
      this.textArea.setValue(text);
   }

   @Override
   public String getName() {
      return this.textArea.getName();
   }

   @Override
   public String getSelectedText() {
      int selectionStart = this.extendedTextArea.getSelectionStart();
      int selectionEnd = this.extendedTextArea.getSelectionEnd();
      String value = this.textArea.getValue();
      // Offsets outside the value make substring throw StringIndexOutOfBoundsException.
      return value.substring(selectionStart, selectionEnd);
   }

   @Override
   public void insertText(String text) {
      String value = this.textArea.getValue();
      int selectionStart = this.extendedTextArea.getSelectionStart();
      // The text goes in at the selection start and any selected text is kept, e.g. value abcd,
      // start 1 and text X give aXbcd.
      String result = value.substring(0, selectionStart) + text + value.substring(selectionStart, value.length());
      this.textArea.setValue(result);
   }

   @Override
   public void deleteSelection() {
      int selectionStart = this.extendedTextArea.getSelectionStart();
      int selectionEnd = this.extendedTextArea.getSelectionEnd();
      String value = this.textArea.getValue();
      // Example: abcd with a selection from 1 to 3 becomes ad; an empty selection leaves the value
      // unchanged.
      String result = value.substring(0, selectionStart) + value.substring(selectionEnd, value.length());
      this.textArea.setValue(result);
   }

   TextAreaTextAccessor(nsIDOMHTMLTextAreaElement textArea, nsIDOMNSHTMLTextAreaElement extendedTextArea, TextAccessorFactory factory) {
      this(textArea, extendedTextArea);
   }
}
