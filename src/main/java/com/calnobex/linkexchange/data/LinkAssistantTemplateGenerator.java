/*
 * Report template generator whose constructor passes the given settings, a name constant and true
 * to ShadowTableTemplateGenerator. Its overrides of the style, page, variable, header and footer
 * hooks write nothing to the buffer. The name constant is built once, when the class loads, by
 * XOR-ing each character with a key that depends on its position.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.report.util.ShadowTableTemplateGenerator;
import com.calnobex.commons.util.TabbedStringBuffer;

public class LinkAssistantTemplateGenerator extends ShadowTableTemplateGenerator {
   private LAReportTemplateGeneratorSettings settings;
   private static final String dataName = decode("".toCharArray());

   public LinkAssistantTemplateGenerator(LAReportTemplateGeneratorSettings settings) {
      super(settings, dataName, true);
      this.settings = settings;
   }

   protected void defineStyles(TabbedStringBuffer sb) {
   }

   protected void includePage(TabbedStringBuffer sb, ShadowTableTemplateGenerator.PageSettings pageSettings) throws TagException {
   }

   protected void defineCustomVariables(TabbedStringBuffer sb) throws TagException {
   }

   protected void getHeaderText(TabbedStringBuffer sb) throws TagException {
   }

   protected void getFooterText(TabbedStringBuffer sb) throws TagException {
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         // Chooses the key from a five-entry cycle on the index, so index 7 uses the same key as
         // index 2.
         switch (index % 5) {
            case 0:
               key = 89;
               break;
            case 1:
               key = 107;
               break;
            case 2:
               key = 2;
               break;
            case 3:
               key = 85;
               break;
            default:
               key = 60;
               break;
         }
         // XOR with the same key undoes itself; intern makes equal results share a single String
         // instance.
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }
}
