package com.calnobex.linkexchange;

/**
 * A TextValue holding null whose text is always the empty string. It is created through
 * TextValueFactory with an EmptyMarker argument.
 */
class EmptyTextValue extends TextValue {
   final TextValueFactory owner;
   
   private EmptyTextValue(TextValueFactory owner) {
      super(owner, null);
      this.owner = owner;
   }

   EmptyTextValue(TextValueFactory owner, EmptyMarker access) {
      this(owner);
   }

   @Override
   String getText() {
      return "";
   }
}
