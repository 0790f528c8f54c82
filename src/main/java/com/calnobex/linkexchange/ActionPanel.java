package com.calnobex.linkexchange;

import javax.swing.JPanel;

/** A panel whose button performs its action. */
abstract class ActionPanel extends JPanel {
	abstract void performAction();
}
