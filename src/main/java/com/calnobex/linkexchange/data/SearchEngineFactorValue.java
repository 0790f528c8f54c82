package com.calnobex.linkexchange.data;

/** The value of a factor in a table of factor types (SearchEngineFactorTypeColumn shows and edits it). */
public class SearchEngineFactorValue {
}
