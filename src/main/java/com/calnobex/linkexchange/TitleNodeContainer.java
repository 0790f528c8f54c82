package com.calnobex.linkexchange;

/** What holds title nodes. */
interface TitleNodeContainer {
}
