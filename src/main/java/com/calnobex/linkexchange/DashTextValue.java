/*
 * A TextValue whose getText returns a single dash, built with a null second argument to the
 * TextValue constructor.
 */
package com.calnobex.linkexchange;

class DashTextValue extends TextValue
{
  private final TextValueFactory owner;

  private DashTextValue(TextValueFactory owner)
  {
    super(owner, null);
    this.owner = owner;
  }

  String getText()
  {
     return "-";
  }

  DashTextValue(TextValueFactory owner, EmptyMarker access)
  {
    this(owner);
  }
}
