/*
 * Keeps a search engine factor from being deselected while a saved table view still shows a
 * popularity column for it. Selecting a factor is always allowed. Deselecting is refused when a
 * scan of the project's table view settings finds a column for the factor's link info or backlink
 * popularity map. A refused change can show an error dialog naming the view that holds the column.
 * refreshData reloads those settings before the base refresh.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.viewsets.data.ColumnsProperty;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettingsList;
import com.calnobex.commons.io.searchengine.controllers.UseSearchEnginesFactorsPanelController;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.fields.CompositPopularityMapField;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;

import javax.swing.JOptionPane;

public class SearchEngineFactorsPanelController extends UseSearchEnginesFactorsPanelController {
   private TableViewSettingsList tableViewSettings;
   private static final String[] dialogMessages;

   // Decodes the obfuscated string constants
   static {
      String[] strings = new String[2];
      char[] chars = "".toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 103;
            break;
         case 1:
            key = 51;
            break;
         case 2:
            key = 127;
            break;
         case 3:
            key = 92;
            break;
         default:
            key = 73;
            break;
         }
         chars[index] = (char)(chars[index] ^ key);
      }
      strings[0] = (new String(chars)).intern();
      char[] secondChars = "".toCharArray();
      for (int index = 0; index < secondChars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 103;
            break;
         case 1:
            key = 51;
            break;
         case 2:
            key = 127;
            break;
         case 3:
            key = 92;
            break;
         default:
            key = 73;
            break;
         }
         secondChars[index] = (char)(secondChars[index] ^ key);
      }
      strings[1] = (new String(secondChars)).intern();
      dialogMessages = strings;
   }

   protected boolean testSelection(SearchEngineFactorType<?> type, boolean selected, boolean showMessage) {
      // Short-circuit order: a selection returns true without scanning, and the backlink check
      // runs only when the link info check passes, so at most one dialog appears per call.
      return selected || this.isPopularityMapAvailable(type, Partner.PROPERTY_LINKINFO_POPULARITY_MAP, showMessage) && this.isPopularityMapAvailable(type, Partner.PROPERTY_BACKLINK_POPULARITY_MAP, showMessage);
   }

   private <T> boolean isPopularityMapAvailable(SearchEngineFactorType<T> type, PopularityMapField<Partner> field, boolean showMessage) {
      int mode = ColumnsTabController.controlFlag;
      // The composite key joins the map field with the factor type and is compared against each
      // column identifier in every view.
      String key = (new CompositPopularityMapField(field, type)).getKey();
      for (TableViewSettings settings : this.tableViewSettings.getList()) {
         for (ColumnsProperty property : settings.getColumnProperties().getList()) {
            if (property.getColumnIdentifier().equals(key)) {
               if (showMessage) {
                  // Only the first message key receives an argument, the view's description, so
                  // the user can see which view holds the column.
                  this.showMessageDialog(new LinkExchangeStringKeys(dialogMessages[0]).getString(new Object[]{settings.getDescription()}), new LinkExchangeStringKeys(dialogMessages[1]).getString(), JOptionPane.ERROR_MESSAGE);
               }

               return false;
            }
            if (mode != 0) {
               break;
            }
         }
         if (mode != 0) {
            return true;
         }
      }

      return true;
   }

   @Override
   protected void refreshData() throws Exception {
      // Reloaded on every refresh before the base class runs, so selection tests see the current
      // project's views; tableViewSettings stays null until this has run once.
      this.tableViewSettings = this.getProvider(ProjectProvider.class).getProject().getTableViewSettingsList();
      super.refreshData();
   }
}
