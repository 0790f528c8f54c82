package com.calnobex.commons.gui;

import com.calnobex.commons.controllers.Controller;

import java.awt.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/** A text editor that marks what the patterns match (the tags of a template, say) as the text changes. */
public class SyntaxPane extends JTextArea {
	/**
	 * One painter is shared by all panes.
	 */
	private static final Highlighter.HighlightPainter MARK = new DefaultHighlighter.DefaultHighlightPainter(new Color(0xDDE8FF));
	private final Pattern[] patterns;

	public SyntaxPane(Controller controller, Pattern[] patterns) {
		this.patterns = patterns;
		// The caret moves on every edit as well as on cursor moves, so the marks follow each
		// change.
		addCaretListener(e -> mark());
	}

	/** The tags of a mail template. */
	public static Pattern[] getMailPanePatterns() {
		// Non-greedy with DOTALL: each "<%" matches up to the nearest "%>", across line breaks.
		return new Pattern[] {Pattern.compile("<%.*?%>", Pattern.DOTALL)};
	}

	private void mark() {
		// Old marks are cleared first, so text that no longer matches loses its mark.
		getHighlighter().removeAllHighlights();
		for (Pattern pattern : patterns) {
			for (Matcher matcher = pattern.matcher(getText()); matcher.find(); ) {
				try {
					getHighlighter().addHighlight(matcher.start(), matcher.end(), MARK);
				} catch (BadLocationException e) {
					// the text changed meanwhile: the next change marks it again
				}
			}
		}
	}
}
