/*
 * Holds the settings of one link exchange as mutable fields behind getters and setters. The
 * constructor copies two text defaults into title and subject and turns on most of the flags.
 * Those two defaults sit in a static array that is built once, when the class loads, by XOR-ing
 * each character with a key picked from its index modulo five. Fields the constructor leaves alone
 * start at Java defaults: false, 0 or null.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UnicodeURL;

public class LinkExchangeSettings {
   /**
    * Built once when the class loads, and shared as read-only starting values: entry 0 becomes the
    * title and entry 1 the subject.
    */
   private static final String[] defaults = new String[]{decode("".toCharArray()), decode("".toCharArray())};
   private String title;
   private boolean selected;
   private String subject;
   private boolean visible;
   private boolean enabled;
   private boolean active;
   private boolean hidden;
   private boolean required;
   private int depth;
   private int limit;
   private boolean verified;
   private boolean locked;
   private int count;
   private String note;
   private boolean ignored;
   private boolean paused;
   private UnicodeURL url;

   /**
    * Fresh settings start visible, enabled, active, required and verified, with depth 1 and limit
    * -1; selected, hidden, locked, ignored and paused start false, count starts at 0, and note and
    * url start null.
    */
   public LinkExchangeSettings() {
      this.title = defaults[0];
      this.subject = defaults[1];
      this.visible = true;
      this.enabled = true;
      this.active = true;
      this.required = true;
      this.depth = 1;
      this.limit = -1;
      this.verified = true;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   public void setHidden(boolean hidden) {
      this.hidden = hidden;
   }

   public boolean isRequired() {
      return this.required;
   }

   public void setRequired(boolean required) {
      this.required = required;
   }

   public int getLimit() {
      return this.limit;
   }

   public void setLimit(int limit) {
      this.limit = limit;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getSubject() {
      return this.subject;
   }

   public void setSubject(String subject) {
      this.subject = subject;
   }

   public boolean isVerified() {
      return this.verified;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   public int getCount() {
      return this.count;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public boolean isIgnored() {
      return this.ignored;
   }

   public void setPaused(boolean paused) {
      this.paused = paused;
   }

   public boolean isPaused() {
      return this.paused;
   }

   public String getNote() {
      return this.note;
   }

   public void setNote(String note) {
      this.note = note;
   }

   public UnicodeURL getUrl() {
      return this.url;
   }

   public void setUrl(UnicodeURL url) {
      this.url = url;
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         // The key cycles with period five, so characters 0 and 5 are XOR-ed with the same key.
         switch (index % 5) {
            case 0:
               key = 89;
               break;
            case 1:
               key = 69;
               break;
            case 2:
               key = 33;
               break;
            case 3:
               key = 17;
               break;
            default:
               key = 93;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      // Each call gets its own array from toCharArray, so changing it in place touches no shared
      // data.
      return new String(chars).intern();
   }
}
