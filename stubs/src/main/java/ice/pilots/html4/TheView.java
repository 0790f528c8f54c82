// Stand-in for ice.pilots.html4.TheView (ICEbrowser): the view of the HTML pilot. It is its own focus manager: the
// focused element is the form control of the page that has the keyboard focus, painted by that Swing component.
package ice.pilots.html4;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

public class TheView {
	final JEditorPane pane;

	TheView(JEditorPane pane) {
		this.pane = pane;
	}

	public TheView getFocusManager() {
		return this;
	}

	public DNode getFocusedElement() {
		Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		return owner != null && owner != pane && SwingUtilities.isDescendingFrom(owner, pane) ? new DNode(owner) : null;
	}

	public Object getNodePainter(DNode node) {
		return node.painter;
	}
}
