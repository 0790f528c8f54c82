package com.calnobex.linkexchange;

import org.junit.jupiter.api.Test;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.*;

class SearchEngineComboBoxTest {
	@Test
	void emptyBoxShowsTheEngineGreyAndTypedTextStays() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			SearchEngineComboBox box = new SearchEngineComboBox();
			JTextField field = (JTextField) box.getEditor().getEditorComponent();
			FocusListener listener = java.util.Arrays.stream(field.getFocusListeners()).filter(l -> l instanceof SearchEngineFocusListener).findFirst().get();
			box.setSelectedIndex(0);
			field.setText("");
			listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
			assertEquals(field.getDisabledTextColor(), field.getForeground());
			listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
			assertEquals("", field.getText());
			assertNotEquals(field.getDisabledTextColor(), field.getForeground());
			field.setText("widgets");
			listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
			listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
			assertEquals("widgets", field.getText());
		});
	}
}
