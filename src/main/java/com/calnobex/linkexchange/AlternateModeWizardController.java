/*
 * A wizard controller that adds nothing to the primary-mode controller.
 */
package com.calnobex.linkexchange;

public class AlternateModeWizardController extends PrimaryModeWizardController {
}
