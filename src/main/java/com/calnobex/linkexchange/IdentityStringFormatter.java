/*
 * Formats list records by returning each string unchanged, so values display exactly as stored.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.controllers.StringRecordListPanelController;

class IdentityStringFormatter extends StringRecordListPanelController.StringFormater {
   protected String format(String value) {
      return value;
   }
}
