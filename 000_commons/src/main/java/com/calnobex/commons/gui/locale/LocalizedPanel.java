package com.calnobex.commons.gui.locale;

import javax.swing.JPanel;

public class LocalizedPanel extends JPanel {
}
