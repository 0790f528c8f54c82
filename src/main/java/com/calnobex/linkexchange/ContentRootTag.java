/*
 * Root tag whose body must hold exactly three elements with a PageTableTag in the middle;
 * getBodyTag checks that shape and returns the tag. Any mismatch throws a TagException carrying
 * the single message built when the class loads.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.CTagFactory;
import com.calnobex.commons.dynatags.RootTag;
import com.calnobex.commons.dynatags.Tag;
import com.calnobex.commons.dynatags.TagBodyElement;
import com.calnobex.commons.dynatags.TagException;

import java.util.List;

public class ContentRootTag extends RootTag {
   /**
    * One message serves all three shape checks, so the exception does not say which check failed.
    */
   private static final String errorMessage;

   // XORs each character with a repeating five-value key
   static {
      char[] decryptData = "".toCharArray();

      for(int decryptIndex = 0; decryptIndex < decryptData.length; ++decryptIndex) {
         char decryptCharacter = decryptData[decryptIndex];
         int decryptKey;
         switch(decryptIndex % 5) {
         case 0:
            decryptKey = 56;
            break;
         case 1:
            decryptKey = 27;
            break;
         case 2:
            decryptKey = 4;
            break;
         case 3:
            decryptKey = 3;
            break;
         default:
            decryptKey = 28;
         }

         decryptData[decryptIndex] = (char)(decryptCharacter ^ decryptKey);
      }

      errorMessage = (new String(decryptData)).intern();
   }

   public ContentRootTag(CTagFactory ownerFactory, String definitionId) throws TagException {
      super(ownerFactory, definitionId);
   }

   protected PageTableTag getBodyTag() throws TagException {
      List bodyElements = this.tagBody.getBodyElements();
      // The size is checked before get(1), so a short body raises TagException rather than an
      // index error; a body like [text, tag, text] passes, while [tag] fails here.
      if(bodyElements.size() != 3) {
         throw new TagException(errorMessage, this);
      } else {
         // Index 1 is the middle of three elements; the outer two are never inspected.
         Object middleBodyElement = bodyElements.get(1);
         if(!(middleBodyElement instanceof TagBodyElement)) {
            throw new TagException(errorMessage, this);
         } else {
            Tag tag = ((TagBodyElement)middleBodyElement).getTag();
            // A TagBodyElement wrapping any tag other than a PageTableTag fails with the same
            // exception.
            if(!(tag instanceof PageTableTag)) {
               throw new TagException(errorMessage, this);
            } else {
               return (PageTableTag)tag;
            }
         }
      }
   }
}
