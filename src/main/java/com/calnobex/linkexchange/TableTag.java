package com.calnobex.linkexchange;

/** The owner of a table's record filters (DelegatingFilter). */
class TableTag {
}
