/*
 * TitleNode with an empty title and a null second super argument; the EmptyMarker constructor only
 * delegates to the private one.
 */
package com.calnobex.linkexchange;

class BlankTitleNode extends TitleNode
{
  private BlankTitleNode(TitleNodeContainer container)
  {
    super(container, null);
    this.owner = container;
  }

  @Override
  String getTitle() {
    return "";
  }

  BlankTitleNode(TitleNodeContainer container, EmptyMarker access)
  {
    this(container);
  }

  final TitleNodeContainer owner;
}
