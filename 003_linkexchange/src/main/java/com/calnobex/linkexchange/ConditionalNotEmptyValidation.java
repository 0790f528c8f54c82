package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.validation.NotEmptyValidation;

import javax.swing.JComponent;

class ConditionalNotEmptyValidation extends NotEmptyValidation {
    final ValidationOwnerPanel panel;

    ConditionalNotEmptyValidation(ValidationOwnerPanel panel, StringKey key) throws NotProperlyFilledFieldException {
        super( key );
        this.panel = panel;
    }

    @Override
    public void validate( JComponent component, Object value ) throws NotProperlyFilledFieldException {
        // validates only while the related check box is selected
        if( ValidationOwnerPanel.getView( panel ).getRequiredCheckBox().isSelected() ) {
            super.validate( component, value );
        }
    }
}
