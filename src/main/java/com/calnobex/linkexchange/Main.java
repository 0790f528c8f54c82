/*
 * Starts the application controller on the Swing event thread.
 */
package com.calnobex.linkexchange;

import javax.swing.SwingUtilities;

public class Main {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new LinkAssistantApplicationController().start());
	}
}
