package com.calnobex.linkexchange;

/** A node of a TitleNodeContainer, shown by its title. */
abstract class TitleNode {
	TitleNode(TitleNodeContainer container, EmptyMarker access) {
	}

	/**
	 * Each subclass gives the title shown for the node.
	 */
	abstract String getTitle();
}
