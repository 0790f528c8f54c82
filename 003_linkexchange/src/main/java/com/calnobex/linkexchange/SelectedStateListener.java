package com.calnobex.linkexchange;

import com.calnobex.commons.data.FieldModifiedListener;
import com.calnobex.commons.data.RecordModifiedEvent;
import com.calnobex.commons.data.field.Field;

class SelectedStateListener extends FieldModifiedListener {
	final PanelOwner owner;
	final LinkExchangeParameters model;
	final ProjectController controller;

	SelectedStateListener(ProjectController controller, Field[] fields, PanelOwner owner, LinkExchangeParameters model) {
		super(fields);
		this.controller = controller;
		this.owner = owner;
		this.model = model;
	}

	protected void fieldModified(RecordModifiedEvent event) {
		this.owner.getCheckBox().setSelected(this.model.isEnabled());
	}
}
