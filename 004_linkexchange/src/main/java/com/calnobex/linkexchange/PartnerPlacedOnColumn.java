package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.linkexchange.data.Partner;

public class PartnerPlacedOnColumn
  extends PartnerFieldColumn
{
  private static final String[] labels = {"", ""};

  public PartnerPlacedOnColumn()
  {
    super(new RenderFlags(labels[1]), labels[0]);
  }

  @Override
  protected Field<Partner, ?> getPlacedOnField()
  {
    return Partner.PROPERTY_KEY_PLACED_ON;
  }
}
