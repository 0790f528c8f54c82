/*
 * While it is being constructed, registers a listener on the provider's project. The listener
 * regenerates the preview each time the project's default parent template field changes.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.FieldModifiedListener;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.dynatags.controllers.PreviewPanelController;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

/** Shows the links-page preview anew when the project's default template changes. */
class PreviewModifyListenerBinder extends PreviewPanelController.PreviewGeneratorBinder {
	PreviewModifyListenerBinder(PreviewPanelController controller) {
		super(controller);
		// Only changes to PROPERTY_DEFAULT_PARENT_TEMPLATE reach fieldModified; other fields of
		// the project do not regenerate the preview.
		controller.getProvider(ProjectProvider.class).getProject().addRecordModifiedListener(new FieldModifiedListener(LinkAssistantProject.PROPERTY_DEFAULT_PARENT_TEMPLATE) {
			@Override
			protected void fieldModified(RecordModifiedEvent event) {
				regenerate();
			}
		});
	}
}
