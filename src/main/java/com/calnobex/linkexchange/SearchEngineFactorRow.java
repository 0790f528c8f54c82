/*
 * Adds one row of widgets for a search engine factor to a GridBagLayout panel: a label, two
 * read-only text fields, an edit button and, for numeric factors, a chart button. The row keeps
 * references to these widgets so callers can fill in values and attach listeners through the
 * getters. The text of each widget comes from a string key built from the factor's name.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.types.NumberType;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.locale.LocalizedTextField;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Search engine factor row
 */
public class SearchEngineFactorRow<T> {

    private SearchEngineFactorType<T> factorType;
    private LocalizedTextField primaryField;
    private LocalizedTextField secondaryField;

    private LocalizedButton editButton;
    private LocalizedButton chartButton;

    private static final String buttonKey;

    // decodes the XOR-masked key
    static {
        // Each character is XORed with one of five masks, picked by its index modulo 5. The
        // interned result is the localization key for the chart button label.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 69;
                    break;
                case 1:
                    mask = 125;
                    break;
                case 2:
                    mask = 43;
                    break;
                case 3:
                    mask = 24;
                    break;
                default:
                    mask = 126;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        buttonKey = new String(chars).intern();
    }

    /**
     * rowCount is offset by one, so a rowCount of 0 places the widgets in grid row 1 and a
     * rowCount of 2 places them in grid row 3.
     */
    public SearchEngineFactorRow(LocalizedPanel baseInnerPanel, int rowCount, final SearchEngineFactorType<T> factorType) {
        this.factorType = factorType;
        final String resourceName = factorType.getName();

        //adding factor type label
        baseInnerPanel.add(new LocalizedLabel(new FactorLabelStringKey(this, resourceName)),
                new GridBagConstraints(0, rowCount + 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10), 0, 0));

        //adding factor value field
        primaryField = new LocalizedTextField(13, new FactorValueStringKey(this, resourceName));
        primaryField.setEditable(false);
        // Both text fields get a weightx of 1, so they share any extra horizontal space while the
        // label and the buttons keep their preferred width.
        baseInnerPanel.add(primaryField,
                new GridBagConstraints(1, rowCount +1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 10), 0, 0));

        //adding factor description field
        secondaryField = new LocalizedTextField(13, new FactorDescriptionStringKey(this, resourceName));
        secondaryField.setEditable(false);
        baseInnerPanel.add(secondaryField,
                new GridBagConstraints(2, rowCount +1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 10), 0, 0));

        //adding edit factor button
        editButton = LocalizedPanel.createRectButton(new FactorEditButtonStringKey(this, resourceName, factorType));
        baseInnerPanel.add(editButton, new GridBagConstraints(3, rowCount +1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 10), 0, 0));

        //adding chart button
        chartButton = LocalizedPanel.createRectButton(new LinkExchangeStringKeys(buttonKey));
        // Only factors whose value field type is a NumberType show the chart button. That last
        // column has no right inset because nothing follows it.
        if (NumberType.class.isInstance(factorType.getValueFieldType()))
            baseInnerPanel.add(chartButton, new GridBagConstraints(4, rowCount +1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
    }

    public LocalizedTextField getSecondaryField() {
        return secondaryField;
    }

    public LocalizedButton getChartButton() {
        return chartButton;
    }

    public LocalizedTextField getPrimaryField() {
        return primaryField;
    }

    public LocalizedButton getEditButton() {
        return editButton;
    }

    public SearchEngineFactorType<T> getFactorType() {
        return factorType;
    }
}
