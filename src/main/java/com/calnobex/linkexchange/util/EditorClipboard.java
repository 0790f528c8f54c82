/*
 * Carries out copy, cut and paste, and reads selected text, for a viewport whose pilot is
 * ThePilot; a null viewport or any other pilot makes a method return early. Each action finds the
 * component that paints the focused element. It then posts a synthetic press and release of the
 * matching action key to the system event queue, so the component handles the action itself later
 * on the event thread. With nothing focused, copy and cut put the pilot's selected text on the
 * system clipboard, and paste does nothing.
 */
package com.calnobex.linkexchange.util;

import ice.pilots.html4.DNode;
import ice.pilots.html4.ThePilot;
import ice.pilots.html4.TheView;
import ice.storm.Pilot;
import ice.storm.Viewport;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

public class EditorClipboard {

	public static void copySelection(Viewport vp) {
		if (vp==null) return;
		Pilot pilot = vp.getPilot();
		if (!(pilot instanceof ThePilot))
			// Only the HTML pilot is handled
			return;
		ThePilot ep = (ThePilot) pilot;

		Component fc = getFocusedComponent(ep);
		if (fc==null) { // no focused component: copy the pilot's selection directly
			String selection = ep.getSelectedText();
			if (selection != null) copyToClipboard(selection);
			return;
		}

		EventQueue q = Toolkit.getDefaultToolkit().getSystemEventQueue();
		// The events are queued rather than dispatched, so the copy happens after this method
		// returns; they carry zero modifiers and the key char 'C' along with VK_COPY.
		q.postEvent(new KeyEvent(fc, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_COPY, 'C'));
		q.postEvent(new KeyEvent(fc, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_COPY, 'C'));
	}
	
	public static void cutSelection(Viewport vp) {
		if (vp==null) return;
		Pilot pilot = vp.getPilot();
		if (!(pilot instanceof ThePilot))
			// Only the HTML pilot is handled
			return;
		ThePilot ep = (ThePilot) pilot;

		Component fc = getFocusedComponent(ep);
		if (fc==null) { // no focused component: copy the pilot's selection directly
			String selection = ep.getSelectedText();
			if (selection != null) copyToClipboard(selection);
			return;
		}

		EventQueue q = Toolkit.getDefaultToolkit().getSystemEventQueue();
		q.postEvent(new KeyEvent(fc, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_CUT, 'X'));
		q.postEvent(new KeyEvent(fc, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_CUT, 'X'));
	}
	
	
	public static void pasteSelection(Viewport vp) {
		if (vp==null) return;
		Pilot pilot = vp.getPilot();
		if (!(pilot instanceof ThePilot))
			// Only the HTML pilot is handled
			return;
		ThePilot ep = (ThePilot) pilot;

		Component fc = getFocusedComponent(ep);
		// Paste has no fallback, because without a focused component nothing can receive the text.
		if (fc==null) return;

		EventQueue q = Toolkit.getDefaultToolkit().getSystemEventQueue();
		q.postEvent(new KeyEvent(fc, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_PASTE, 'V'));
		q.postEvent(new KeyEvent(fc, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_PASTE, 'V'));
 	}

	public static String getSelectedText(Viewport vp) {
		if (vp==null) return null;
		String result = null;
		Pilot pilot = vp.getPilot();
		if (!(pilot instanceof ThePilot))
			// Only the HTML pilot is handled
			return null;
		ThePilot ep = (ThePilot) pilot;

		Component fc = getFocusedComponent(ep);
		// A focused text component's own selection takes priority, and a focused component that is
		// not a text component falls back to the pilot's selection.
		if (fc != null && fc instanceof JTextComponent) {
			JTextComponent comp = (JTextComponent) fc;
			result = comp.getSelectedText();
		} else {
			result = ep.getSelectedText();
		}
        // Selections of only whitespace are reported as null; for example, " \n" trims to an empty
        // string and gives null.
        if (result != null && result.trim().length() == 0) {
            result = null;
        }
        return result;	
	}
	
	private static void copyToClipboard(String s) {
		StringSelection stringSelection = new StringSelection(s);
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// A null owner means nothing is notified when another program replaces the clipboard
		// contents.
		clipboard.setContents(stringSelection, null);
	}
	
	private static Component getFocusedComponent(ThePilot pilot) {
		Component result = null;
		if (pilot != null) {
			TheView view = pilot.getView();
			DNode dnode = view.getFocusManager().getFocusedElement();
			if (dnode != null)
				result = (Component) view.getNodePainter(dnode);
		}
		return result;
	}
}
