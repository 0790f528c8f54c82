/*
 * Gives a search engine combo box editor hint-text behaviour. On focus gain, the field is cleared
 * and given the enabled color when it shows the selected engine's name, or in the cases noted
 * below. On focus loss, an empty field gets the engine's name back in the disabled color. All
 * field and engine access goes through static accessors on the editor and the combo box.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.searchengine.SearchEngineDescriptor;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.util.StringUtil;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class SearchEngineFocusListener implements FocusListener {
	
	final SearchEngineComboBox comboBox;
	final SearchEngineComboBoxEditor editor;

	SearchEngineFocusListener(final SearchEngineComboBoxEditor editor, final SearchEngineComboBox comboBox) {
		this.editor = editor;
		this.comboBox = comboBox;
	    
	}

	public void focusGained(FocusEvent e) {
		// Reads through editor.comboBox rather than this listener's own comboBox field.
		Object selected = editor.comboBox.getSelectedItem();
		if (selected instanceof SearchEngineType) {
			// The selected item is stored as the combo's selected engine before its descriptor is
			// read below.
			SearchEngineComboBox.setSelectedEngine(editor.comboBox, (SearchEngineType)selected);
			// The field is cleared only when its text equals the engine name, so text the user
			// typed, such as a query, is kept.
			if (SearchEngineComboBox.getSelectedEngine(editor.comboBox).getDescriptor().getName().equals(SearchEngineComboBoxEditor.getNameField(editor).getText())) {
				SearchEngineComboBoxEditor.getClearedField(editor).setText("");
				SearchEngineComboBoxEditor.getRecoloredField(editor).setForeground(SearchEngineComboBoxEditor.getEnabledColor(editor));
			}
			// When IdentityClassMapper.flag is set, the field is cleared whatever its text is.
			if (IdentityClassMapper.flag) {
				SearchEngineComboBoxEditor.getResetField(editor).setText("");
				SearchEngineComboBoxEditor.getResetColorField(editor).setForeground(SearchEngineComboBoxEditor.getEnabledColor(editor));
			}
		} else {
			// Any selection other than a SearchEngineType, including null, always clears the
			// field.
			SearchEngineComboBoxEditor.getResetField(editor).setText("");
			SearchEngineComboBoxEditor.getResetColorField(editor).setForeground(SearchEngineComboBoxEditor.getEnabledColor(editor));
		}
		
		// Runs in every case, so any text left in the field is selected.
		SearchEngineComboBoxEditor.getSelectAllField(editor).selectAll();
	}

	public void focusLost(FocusEvent e) {
		Object selected = editor.comboBox.getSelectedItem();
		// The field is restored only if it is empty and a SearchEngineType is selected; typed text
		// or any other selection leaves it unchanged.
		if (StringUtil.isEmpty(SearchEngineComboBoxEditor.getCheckedField(editor).getText()) && selected instanceof SearchEngineType) {
			SearchEngineComboBox.setSelectedEngine(editor.comboBox, (SearchEngineType)selected);
			SearchEngineDescriptor descriptor = SearchEngineComboBox.getSelectedEngine(editor.comboBox).getDescriptor();
			SearchEngineComboBoxEditor.getNameTargetField(editor).setText(descriptor.getName());
			// The color comes from the editor field's disabled text color, which marks the name as
			// a hint rather than input.
			SearchEngineComboBoxEditor.getDisabledColorField(editor).setForeground(SearchEngineComboBoxEditor.getColorSourceField(editor).getDisabledTextColor());
		}
	}
}
