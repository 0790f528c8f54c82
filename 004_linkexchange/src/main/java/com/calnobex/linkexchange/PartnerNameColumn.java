package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.linkexchange.data.Partner;

public class PartnerNameColumn
  extends PartnerKeyColumn
{
  private static final String[] labels = {"", ""};

  public PartnerNameColumn()
  {
    super(new RenderFlags(labels[1]), labels[0]);
  }

  @Override
  protected Field getNameField()
  {
    return Partner.PROPERTY_KEY_NAME;
  }
}
