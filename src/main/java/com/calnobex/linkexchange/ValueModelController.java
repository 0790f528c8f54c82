package com.calnobex.linkexchange;

import com.calnobex.commons.bind.ValueModel;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.Status;
import com.calnobex.linkexchange.data.StatusList;

import java.awt.BorderLayout;

import javax.swing.JComboBox;

/**
 * Picks a status of the project's list into the value model. The user may type a name that is not in the list:
 * the status is then made and added to the project's list.
 */
public abstract class ValueModelController extends PanelController {
	private final JComboBox<Object> statusComboBox = new JComboBox<>();
	private ValueModel model;

	protected abstract ValueModel createStatusModel();

	@Override
	protected LocalizedPanel createView() {
		LocalizedPanel view = new LocalizedPanel();
		view.setLayout(new BorderLayout());
		// Editable, so a name not in the list can be typed; collectData then gets a String from
		// the editor.
		statusComboBox.setEditable(true);
		view.add(statusComboBox);
		// model is set only here, and refreshData and collectData read it, so the view must be
		// created first.
		model = createStatusModel();
		return view;
	}

	@Override
	protected void refreshData() throws Exception {
		// Rebuilt from the project each time, so statuses added by collectData show up on the next
		// refresh.
		statusComboBox.removeAllItems();
		for (Status status : getProvider(ProjectProvider.class).getProject().getStatusList()) {
			statusComboBox.addItem(status);
		}
		statusComboBox.setSelectedItem(model.getValue());
	}

	@Override
	protected void collectData() {
		// The editor's item holds what was typed; an unchanged list choice gives back the Status
		// itself.
		Object selected = statusComboBox.getEditor().getItem();
		if (selected instanceof String) {
			String name = ((String) selected).trim();
			StatusList statuses = getProvider(ProjectProvider.class).getProject().getStatusList();
			// A blank or all-space name gives null, which clears the value. A known name reuses
			// its status, so no duplicate is made.
			selected = name.isEmpty() ? null : statuses.findByName(name);
			if (selected == null && !name.isEmpty()) {
				// The new status joins the project's list before the model gets it.
				selected = new Status(statuses, name);
				statuses.add((Status) selected);
			}
		}
		model.setValue(selected);
	}
}
