package com.calnobex.linkexchange;

/** The owner of the texts shown in place of values (DashTextValue, EmptyTextValue). */
class TextValueFactory {
}
