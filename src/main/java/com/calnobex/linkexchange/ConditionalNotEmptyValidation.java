/*
 * Applies the not-empty check only while the send-mail settings view's require-auth check box is
 * selected and the field is enabled; in every other case any value passes.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.validation.NotEmptyValidation;

import javax.swing.JComponent;

class ConditionalNotEmptyValidation extends NotEmptyValidation {
    /**
     * Read again on each validate call, so the current check box state decides.
     */
    final SendMailSettingsController panel;

    ConditionalNotEmptyValidation(SendMailSettingsController panel, StringKey key) {
        super( key );
        this.panel = panel;
    }

    @Override
    public void validate( JComponent component, Object value ) throws NotProperlyFilledFieldException {
        // validates only while the related check box is selected and the field is open
        if( SendMailSettingsController.viewOf( panel ).getRequireAuthCheckBox().isSelected() && component.isEnabled() ) {
            super.validate( component, value );
        }
    }
}
