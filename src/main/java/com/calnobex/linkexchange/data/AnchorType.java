/*
 * The two kinds of link anchor: a text link or an image link.
 */
package com.calnobex.linkexchange.data;

public enum AnchorType {
	TEXT_LINK,
	IMAGE_LINK
}
