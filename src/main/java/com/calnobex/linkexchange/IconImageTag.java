package com.calnobex.linkexchange;

/** The partner's PageRank, or its icon's name. */
public class IconImageTag extends PageRankPopularityColumn {
}
