/*
 * Describes FTP connection values as an enumerated field type. It supplies an edit component bound
 * to itself and reports FtpConnection as the field class. Values are turned to and from strings by
 * FtpConnection's own serialization and parse methods, and the type offers a fixed set of
 * connections gathered once when the class loads. The field class is cached in a static slot of
 * FtpConnectionValueField, so both classes share that cache.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.gui.ctable.filter.gui.ValueFieldEditComponent;
import com.calnobex.linkexchange.FtpConnectionEditComponent;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

public class FtpConnectionType extends EnumerateValueField.EnumerateType {
   private static final String className;
   private static final Collection availableValues;

   public ValueFieldEditComponent getEditComponent() {
      return new FtpConnectionEditComponent(this);
   }

   public Class getFieldClass() {
      // Fills the shared cache on the first call and returns the stored class after that. Racing
      // first calls are unsynchronized, but each one writes the same value.
      return FtpConnectionValueField.fieldClass != null?FtpConnectionValueField.fieldClass:(FtpConnectionValueField.fieldClass = FtpConnection.class);
   }

   public String serialize(Object object) throws IOException {
      // The cast is unchecked, so an argument that is not an FtpConnection throws
      // ClassCastException.
      return ((FtpConnection)object).toSerializedString();
   }

   public Object deserialize(String value) throws IOException {
      return FtpConnection.parse(value);
   }

   public Collection getAvailableValues() {
      return availableValues;
   }

   // XOR-decodes an embedded string with a repeating five-value key
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 67;
            break;
         case 1:
            key = 32;
            break;
         case 2:
            key = 32;
            break;
         case 3:
            key = 94;
            break;
         default:
            key = 70;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   static {
      className = decode("");
      // The connection list is taken once, during class initialization, so the collection returned
      // later does not follow later changes. Arrays.asList gives a fixed-size list view of the
      // returned array.
      availableValues = Arrays.asList(FtpConnection.getAllConnections());
   }
}
