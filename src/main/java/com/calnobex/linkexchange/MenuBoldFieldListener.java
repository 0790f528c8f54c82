/*
 * Keeps the bold item in a TemplateMenu in step with the watched fields. On each change, the menu
 * item for the old template is unbolded and the item for the new one is bolded. Both items are
 * looked up in the menu's template-to-item map.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.FieldModifiedListener;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.util.UiUtil;

import javax.swing.JMenuItem;

class MenuBoldFieldListener extends FieldModifiedListener {
   final TemplateMenu owner;
   
   MenuBoldFieldListener(TemplateMenu owner, Field... fields) {
      super(fields);
      this.owner = owner;
   }

   protected void fieldModified(RecordModifiedEvent event) {
      JMenuItem item = (JMenuItem)TemplateMenu.getItemsByTemplate(this.owner).get(event.getOldValue());
      // Either value may have no menu item, for example when it is null, so each step is skipped
      // when its lookup finds nothing.
      if (item != null) {
         UiUtil.setBold(item, false);
      }

      item = (JMenuItem)TemplateMenu.getItemsByTemplate(this.owner).get(event.getValue());
      if (item != null) {
         UiUtil.setBold(item);
      }

   }
}
