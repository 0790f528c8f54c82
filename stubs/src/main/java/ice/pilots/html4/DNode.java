// Stand-in for ice.pilots.html4.DNode (ICEbrowser): an element of the page, here one shown by a Swing component.
package ice.pilots.html4;

import java.awt.Component;

public class DNode {
	final Component painter;

	DNode(Component painter) {
		this.painter = painter;
	}
}
