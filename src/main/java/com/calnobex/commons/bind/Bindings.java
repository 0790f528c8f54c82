package com.calnobex.commons.bind;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.StringUtil;

import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.util.Objects;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Binds a component to a field of a record: the component shows the value, and what the user changes goes into the
 * record at once. Binding a component again drops its former binding.
 */
public final class Bindings {
	/**
	 * Client property key under which a bound component keeps the Runnable that removes its
	 * listener.
	 */
	private static final String BINDING = Bindings.class.getName();

	private Bindings() {
	}

	/** Text of a string, URL or integer field (text that is not a web address or number leaves the value as it was). */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <R> void bind(JTextComponent component, R record, Field<R, ?> field) {
		// Unbinding comes before setText, so the old listener cannot write the new text into the
		// old record.
		unbind(component);
		Object value = field.getObject(record);
		// Set before the listener is added, so showing the value does not write it back to the
		// record.
		component.setText(value == null ? "" : value.toString());
		DocumentListener listener = new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			public void changedUpdate(DocumentEvent e) {
				changed();
			}

			private void changed() {
				String text = component.getText();
				try {
					// Empty text stores null for every field type. Numbers are trimmed first, so "
					// 42 " gives 42.
					Object newValue = StringUtil.isEmpty(text) ? null : field instanceof URLValueField ? StringUtil.getNotEmptyURL(text)
							: field instanceof IntegerValueField ? Integer.valueOf(text.trim()) : text;
					((Field) field).setObject(record, newValue);
				} catch (MalformedURLException | NumberFormatException e) {
					// not a web address or number yet: the validation of the panel tells the user
				}
			}
		};
		component.getDocument().addDocumentListener(listener);
		component.putClientProperty(BINDING, (Runnable) () -> component.getDocument().removeDocumentListener(listener));
	}

	/** The selection of a check box or toggle button to a boolean field. */
	public static <R> void bind(AbstractButton button, R record, Field<R, Boolean> field) {
		unbind(button);
		// A null field value shows as not selected.
		button.setSelected(Boolean.TRUE.equals(field.getObject(record)));
		ActionListener listener = e -> field.setObject(record, button.isSelected());
		button.addActionListener(listener);
		button.putClientProperty(BINDING, (Runnable) () -> button.removeActionListener(listener));
	}

	/** A radio button to one value of a field: it is selected while the field holds the value; choosing it sets it. */
	public static <R, T> void bind(AbstractButton button, R record, Field<R, T> field, T value) {
		unbind(button);
		button.setSelected(Objects.equals(field.getObject(record), value));
		// Every action writes the value, whatever the button's selected state.
		ActionListener listener = e -> field.setObject(record, value);
		button.addActionListener(listener);
		button.putClientProperty(BINDING, (Runnable) () -> button.removeActionListener(listener));
	}

	private static void unbind(JComponent component) {
		// Runs the removal left by the former binding, if any. The next bind replaces the
		// property.
		Object unbind = component.getClientProperty(BINDING);
		if (unbind != null) {
			((Runnable) unbind).run();
		}
	}
}
