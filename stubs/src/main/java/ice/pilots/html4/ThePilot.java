// Stand-in for ice.pilots.html4.ThePilot (ICEbrowser): the HTML pilot, here a Swing JEditorPane showing the page.
package ice.pilots.html4;

import ice.storm.Pilot;

import javax.swing.JEditorPane;

public class ThePilot extends Pilot {
	private final TheView view;

	public ThePilot(JEditorPane pane) {
		view = new TheView(pane);
	}

	public String getSelectedText() {
		return view.pane.getSelectedText();
	}

	public TheView getView() {
		return view;
	}
}
