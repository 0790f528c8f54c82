/*
 * Template loop tag that iterates over the partners obtained by passing a chosen field to an
 * enclosing PartnerLookup template; the field defaults to name and can be changed through a tag
 * parameter. During iteration the current partner is exposed through PartnerProvider and its
 * category through CategoryProvider. The partner is also pushed into an enclosing PageTableTag
 * when one exists. initTag must run before getCollection, since it looks up both templates. The
 * tag keys and parameter names are built by the private helpers when the class loads.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.dynatags.ForEachTag;
import com.calnobex.commons.dynatags.IllegalTagParameterValueException;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.CategoryProvider;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerLookup;
import com.calnobex.linkexchange.data.PartnerProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PartnerForEachTag extends ForEachTag<Partner> implements PartnerProvider, CategoryProvider {
   /**
    * Defaults to the name property, so a tag without the field parameter still passes a valid
    * field to getPartnersBy.
    */
   protected Field<Partner, ?> field = Partner.PROPERTY_KEY_NAME;
   /**
    * Maps accepted parameter values to partner fields; it is filled once in the static block and
    * only read afterwards.
    */
   private static final Map<String, Field<Partner, ?>> fieldsByName = new HashMap();
   private Partner current;
   private PartnerLookup linkTemplate;
   private PageTableTag partnersTemplate;
   /**
    * Entries 0 and 1 feed the constructor, and entry 2 is the parameter name that setParameter
    * checks.
    */
   private static final String[] messageKeys = {decode(toChars("")),
         decode(toChars("")), decode(toChars(""))};

   static {
      // Four accepted values map to domain, description, entrance date and name; if two keys were
      // equal, the later put would replace the earlier one.
      fieldsByName.put(decode(toChars("")), Partner.PROPERTY_KEY_DOMAIN);
      fieldsByName.put(decode(toChars("")), Partner.PROPERTY_KEY_DESCRIPTION);
      fieldsByName.put(decode(toChars("")), Partner.PROPERTY_KEY_ENTRANCE_DATE);
      fieldsByName.put(decode(toChars("")), Partner.PROPERTY_KEY_NAME);
   }

   public PartnerForEachTag() {
      super(new LinkExchangeStringKeys(messageKeys[1]), messageKeys[0]);
   }

   public void setCurrent(Partner partner) {
      this.current = partner;
      // The page table template is optional, so it is updated only when initTag found one.
      if(this.partnersTemplate != null) {
         this.partnersTemplate.setCurrentPartner(this.current);
      }

   }

   protected void initTag() throws ParentNotFoundException {
      // Throws ParentNotFoundException when no PartnerLookup encloses the tag, while a missing
      // PageTableTag just leaves its field null.
      this.linkTemplate = this.getTemplateOrThrowParentNotFound(PartnerLookup.class);
      this.partnersTemplate = this.getTemplate(PageTableTag.class);
   }

   @Override
   public void setParameter(String name, String value) throws TagException {
      // Only the field parameter is checked here, and an unknown value throws
      // IllegalTagParameterValueException. Every parameter, including this one, is still passed to
      // the base class.
      if(messageKeys[2].equals(name)) {
         this.field = fieldsByName.get(value);
         if(this.field == null) {
            throw new IllegalTagParameterValueException(this, name, value);
         }
      }

      super.setParameter(name, value);
   }

   public Collection<Partner> getCollection() {
      return this.linkTemplate.getPartnersBy(this.field);
   }

   public Partner getPartner() {
      return this.current;
   }

   public Category getCategory() {
      // Throws NullPointerException if called before any partner has been set.
      return this.current.getCategory();
   }

   // A single-character input has its first character flipped before decoding.
   private static char[] toChars(String value) {
      char[] chars = value.toCharArray();
      // Runs at most once, because a length-one array always breaks: its only character is XORed
      // with 0x23, and arrays of any other length pass through unchanged.
      while(chars.length == 1) {
         if(chars.length != 0) {
            chars[0] ^= 0x23;
            break;
         }
      }

      return chars;
   }

   private static String decode(char[] chars) {
      int index = 0;

      while(index < chars.length) {
         int key;
         // Keys cycle with period five, so index 6 uses the remainder-1 key, 58.
         switch(index % 5) {
         case 0:
            key = 37;
            break;
         case 1:
            key = 58;
            break;
         case 2:
            key = 8;
            break;
         case 3:
            key = 106;
            break;
         default:
            key = 35;
         }

         chars[index] = (char)(chars[index] ^ key);
         ++index;
      }

      // Interned so that equal keys share one String instance.
      return (new String(chars)).intern();
   }
}
