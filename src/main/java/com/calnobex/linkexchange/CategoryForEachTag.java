/*
 * Drives a template loop over categories: initTag finds the enclosing CategoryTemplate,
 * getCollection asks it for categories (with or without hidden ones) and sorts them if a sort
 * field was set, and setCurrent records the category being processed. While a category is current,
 * nested tags read it through getCategory and load its partners through getPartnersBy, which also
 * caches that list for getPartnerIndex. The hidden flag and sort field come from setParameter and
 * take effect on the next getCollection call.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.dynatags.ForEachTag;
import com.calnobex.commons.dynatags.IllegalTagParameterValueException;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.CategoryProvider;
import com.calnobex.linkexchange.data.CategoryTemplate;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerLookup;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryForEachTag extends ForEachTag<Category> implements CategoryProvider, PartnerLookup {
   private Category currentCategory;
   private CategoryTemplate templateTag;
   private boolean includeHidden;
   /**
    * Maps a sort-parameter value to the Category field to sort by; the static block puts in a
    * single entry, so setParameter rejects any other value.
    */
   private static final Map<String, Field<Category, ?>> propertyFields;
   /**
    * When null, getCollection returns categories in the order the template gives them.
    */
   protected Field<Category, ?> sortField;
   /**
    * Last list returned by getPartnersBy; getPartnerIndex searches it, so positions refer to the
    * most recent category and sort field only.
    */
   private List<Partner> partners;
   /**
    * Strings decoded once at class load: entries 0 and 1 are the parameter names matched in
    * setParameter, and entries 2 and 3 are passed to the superclass constructor.
    */
   private static final String[] decryptedStrings = {
         decodeToString(decodeToChars("")),
         decodeToString(decodeToChars("")),
         decodeToString(decodeToChars("")),
         decodeToString(decodeToChars(""))
   };

   static {
      propertyFields = new HashMap<>();
      propertyFields.put(decodeToString(decodeToChars("")), Category.PROPERTY_NAME);
   }

   public CategoryForEachTag() {
      super(new LinkExchangeStringKeys(decryptedStrings[3]), decryptedStrings[2]);
   }

   protected void initTag() throws ParentNotFoundException {
      // Every other method reads templateTag, so initTag must run first; without an enclosing
      // CategoryTemplate it throws ParentNotFoundException.
      this.templateTag = this.getTemplateOrThrowParentNotFound(CategoryTemplate.class);
   }

   public void setCurrent(Category current) {
      this.currentCategory = current;
   }

   public Collection<Category> getCollection() {
      List<Category> categories = this.templateTag.getCategories(this.includeHidden);
      if(this.sortField != null) {
         categories = Util.sort(categories, this.sortField);
      }

      return categories;
   }

   public Category getCategory() {
      return this.currentCategory;
   }

   public List<Partner> getPartnersBy(Field<Partner, ?> sortField) {
      // Each call replaces the cached list, so indexes from an earlier call no longer apply.
      this.partners = this.templateTag.getPartners(this.currentCategory, sortField);
      return this.partners;
   }

   public int getPartnerIndex(Partner partner) {
      // Returns -1 for a partner not in the cached list, and throws NullPointerException if
      // getPartnersBy has not run yet.
      return this.partners.indexOf(partner);
   }

   @Override
   public void setParameter(String name, String value) throws TagException {
      // Boolean.valueOf yields true only for "true" in any case, so any other value clears
      // includeHidden; depending on LinkAssistantProject.branchFlag the name then goes straight to
      // the superclass or falls through to the next check.
      if(decryptedStrings[0].equals(name)) {
         this.includeHidden = Boolean.valueOf(value).booleanValue();
         if(!LinkAssistantProject.branchFlag) {
            super.setParameter(name, value);
            return;
         }
      }

      // The assignment stores the lookup result, so an unknown value leaves sortField null and
      // raises IllegalTagParameterValueException; any other name goes to the superclass.
      if(decryptedStrings[1].equals(name) && (this.sortField = propertyFields.get(value)) == null) {
         throw new IllegalTagParameterValueException(this, name, value);
      } else {
         super.setParameter(name, value);
      }
   }

   // a single-character value is pre-masked before the key is applied
   private static char[] decodeToChars(String encoded) {
      char[] chars = encoded.toCharArray();
      // Inputs of any other length pass through unchanged; toCharArray returns a fresh copy, so
      // masking in place leaves the literal intact.
      if(chars.length == 1) {
         chars[0] ^= 0x6b;
      }

      return chars;
   }

   // XORs each character with a repeating five-value key
   private static String decodeToString(char[] decryptData) {
      // Works in place on the given array; the key repeats every five characters, so index 7 uses
      // 7 % 5 = 2 and gets key 2.
      for(int decryptIndex = 0; decryptIndex < decryptData.length; ++decryptIndex) {
         char decryptCharacter = decryptData[decryptIndex];
         int decryptKey;
         switch(decryptIndex % 5) {
         case 0:
            decryptKey = 92;
            break;
         case 1:
            decryptKey = 93;
            break;
         case 2:
            decryptKey = 2;
            break;
         case 3:
            decryptKey = 19;
            break;
         default:
            decryptKey = 107;
         }

         decryptData[decryptIndex] = (char)(decryptCharacter ^ decryptKey);
      }

      // Interning makes equal decoded strings share one instance; setParameter still compares with
      // equals.
      return (new String(decryptData)).intern();
   }
}
