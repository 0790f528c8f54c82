/*
 * Binds a mailbox's delete-from-server settings to an options panel. refreshData copies the
 * provider's settings into the view's buttons and trash check box, and collectData writes the
 * selections back. createView must run before refreshData, which reads view, and refreshData must
 * run before collectData, which writes into the settings object that refreshData fetched.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.MailBoxSettings;
import com.calnobex.commons.io.email.data.providers.MailBoxSettingsInfoProvider;

public class MailBoxDeleteOptionsController extends PanelController {
	/**
	 * Fetched anew on each refresh; collectData writes into this same instance.
	 */
	protected MailBoxSettings mailBoxSettings;

	protected MailBoxOptionsPanel view;
	/**
	 * Passed to MailBoxOptionsPanel; the public constructor uses false.
	 */
	private final boolean deleteOption;

	public MailBoxDeleteOptionsController() {
		this(false);
	}

	protected MailBoxDeleteOptionsController(boolean deleteOption) {
		this.deleteOption = deleteOption;
	}

	protected LocalizedPanel createView() {
		view = new MailBoxOptionsPanel(deleteOption);
		view.getLeaveOnServerButton().addActionListener(new MailBoxDeleteListener(this));
		view.getDeleteFromServerButton().addActionListener(new MailBoxDeleteListener(this));
		return view;
	}

	protected void initController() throws Exception {
	}

	protected void refreshData() throws Exception {
		this.mailBoxSettings = this.getProvider(MailBoxSettingsInfoProvider.class).getMailBoxSettings();
		
		if(this.mailBoxSettings.isDeleteFromServer()) {
			this.view.getDeleteFromServerButton().setSelected(true);
			// A nonzero ColumnsTabController.controlFlag also selects the leave-on-server button
			// right after the delete button.
			if (ColumnsTabController.controlFlag != 0) {
				this.view.getLeaveOnServerButton().setSelected(true);
				}
		} else {
			this.view.getLeaveOnServerButton().setSelected(true);
		}

		this.view.getDeleteWhenRemovedFromTrashCheckBox().setSelected(this.mailBoxSettings.isDeleteFromServerWhenRemoveFromTrash());
		// Runs after the selections are set because the check box's enabled state is derived from
		// the leave-on-server button.
		this.updateRemoveWhenTrashEnabled();
	}

	protected void collectData() {
		this.mailBoxSettings.setDeleteFromServer(this.view.getDeleteFromServerButton().isSelected());
		this.mailBoxSettings.setDeleteFromServerWhenRemoveFromTrash(this.view.getDeleteWhenRemovedFromTrashCheckBox().isSelected());
	}

	private void updateRemoveWhenTrashEnabled() {
		// The remove-from-trash option is enabled only while leave-on-server is selected.
		this.view.getDeleteWhenRemovedFromTrashCheckBox().setEnabled(this.view.getLeaveOnServerButton().isSelected());
	}

	/**
	 * Static hook that lets classes in this package recompute that enabled state.
	 */
	static void refreshRemoveWhenTrashState(MailBoxDeleteOptionsController controller) {
		controller.updateRemoveWhenTrashEnabled();
	}

}
