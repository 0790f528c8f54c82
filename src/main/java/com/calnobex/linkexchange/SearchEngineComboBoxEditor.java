/*
 * Adds a SearchEngineFocusListener to BasicComboBoxEditor's text field and keeps that field's
 * starting foreground colour. The static accessors hand the field and the colour to other code.
 * Each of the ten field accessors returns the same text field, so a change made through any one of
 * them is seen through all the others.
 */
package com.calnobex.linkexchange;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/** The text field of a SearchEngineComboBox; SearchEngineFocusListener swaps the engine's name and the search typed. */
class SearchEngineComboBoxEditor extends BasicComboBoxEditor {
	final SearchEngineComboBox comboBox;
	/**
	 * This initializer runs after BasicComboBoxEditor's constructor has built the text field, and
	 * before the focus listener exists, so it captures the field's starting colour before any
	 * recolouring.
	 */
	private final Color enabledColor = editor.getForeground();

	SearchEngineComboBoxEditor(SearchEngineComboBox comboBox) {
		this.comboBox = comboBox;
		editor.addFocusListener(new SearchEngineFocusListener(this, comboBox));
	}

	static Color getEnabledColor(SearchEngineComboBoxEditor e) {
		return e.enabledColor;
	}

	static JTextField getNameField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getClearedField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getRecoloredField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getResetField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getResetColorField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getSelectAllField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getCheckedField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getNameTargetField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getDisabledColorField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}

	static JTextField getColorSourceField(SearchEngineComboBoxEditor e) {
		return e.editor;
	}
}
