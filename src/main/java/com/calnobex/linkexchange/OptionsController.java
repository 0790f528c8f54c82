package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;

/** The Options dialog: the proxy pages are read through, the user agent and the pauses before search engine requests. */
public class OptionsController extends OkCancelDialogController {
	private TargetPanelView view;

	public OptionsController() {
		super(new LinkExchangeTexts("options.title"));
	}

	@Override
	protected void initController() {
		// The content pane is the target panel's view; the listener keeps its fields in step with
		// the enable check box.
		view = (TargetPanelView) setContentPane(TargetPanelController.class).getViewComponent();
		view.getEnableCheckBox().addItemListener(new CheckBoxEnableListener(this));
	}

	@Override
	protected void refreshData() {
		// Runs once with a null event so the fields match the check box when the dialog opens; the
		// listener must accept null.
		new CheckBoxEnableListener(this).itemStateChanged(null);
	}

	static TargetPanelView getView(OptionsController controller) {
		return controller.view;
	}
}
