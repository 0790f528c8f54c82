package com.calnobex.linkexchange;

/** The links page's loop over its partners. */
public class IconSectionTag extends PartnerForEachTag {
}
