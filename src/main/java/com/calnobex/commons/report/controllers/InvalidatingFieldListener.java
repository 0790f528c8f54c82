/*
 * Listener that tells the report panel controller to invalidate its data each time the watched
 * field reports a change. ReportPanelController registers it on the PARAMETER_REG_NAME parameter
 * when it creates its view.
 */
package com.calnobex.commons.report.controllers;

import com.calnobex.commons.data.FieldModifiedListener;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.field.Field;

class InvalidatingFieldListener extends FieldModifiedListener
{
	InvalidatingFieldListener(ReportPanelController controller, Field field)
	{
		super(field);
		this.controller = controller;
	}

	protected void fieldModified(RecordModifiedEvent event)
	{
		controller.invalidateData();
	}

	private final ReportPanelController controller;
}
