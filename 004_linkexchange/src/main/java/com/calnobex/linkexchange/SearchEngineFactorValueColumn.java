package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.StringKey;

public class SearchEngineFactorValueColumn extends SearchEngineFactorColumn
{
  public SearchEngineFactorValueColumn(StringKey title, String identifier, SearchEngineFactorType sort)
  {
    super(title, identifier, sort);
  }

  @Override
  protected Field getValueField() {
    return SearchEngineFactor.VALUE;
  }
}
