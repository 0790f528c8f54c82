/*
 * Binds the proxy part of the options page to the application parameters. refreshData copies the
 * stored proxy flag, host, port, user and password into the view, checkProperlyFilled rejects an
 * enabled proxy with a blank host, and collectData writes the fields back. The view field is set
 * only in createView, so these hooks depend on it having run first. The OptionsPanel subcontroller
 * adds its view as further rows of the same grid below the proxy fields.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;
import com.calnobex.commons.controllers.LayoutWorker;
import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.Container;

import static com.calnobex.commons.application.util.settings.ApplicationParametersImpl.*;

/** The options page: the proxy, then the user agent and pauses of OptionsPanel. */
public class TargetPanelController extends PanelController {
	private TargetPanelView view;

	@Override
	protected LocalizedPanel createView() {
		view = new TargetPanelView();
		return view;
	}

	@Override
	protected void initController() {
		// The custom layout worker adds the subpanel's view with ROW, so it takes the next grid
		// row of the view, under the proxy user and password.
		createSubController(OptionsPanel.class, new LayoutWorker() {
			@Override
			public void add(Container parent, Container child) {
				parent.add(child, TargetPanelView.ROW);
			}
		});
	}

	@Override
	protected void refreshData() {
		ApplicationParametersImpl parameters = getApplicationController().getParameters();
		view.getEnableCheckBox().setSelected(parameters.get(USE_PROXY));
		view.getFieldsPanel().getHostField().setText(parameters.get(PROXY_HOST));
		view.getFieldsPanel().getPortField().setValue(parameters.get(PROXY_PORT));
		view.userField.setText(parameters.get(PROXY_USER));
		view.passwordField.setText(parameters.get(PROXY_PASSWORD));
	}

	@Override
	protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
		// A host is required only when the proxy is enabled; whitespace alone counts as empty, in
		// line with the trim in collectData.
		if (view.getEnableCheckBox().isSelected() && view.getFieldsPanel().getHostField().getText().trim().isEmpty()) {
			throw new NotProperlyFilledFieldException(new LinkExchangeTexts("options.noProxyHost"), view.getFieldsPanel().getHostField());
		}
	}

	@Override
	protected void collectData() {
		ApplicationParametersImpl parameters = getApplicationController().getParameters();
		parameters.set(USE_PROXY, view.getEnableCheckBox().isSelected());
		parameters.set(PROXY_HOST, view.getFieldsPanel().getHostField().getText().trim());
		// The cast requires the port field's value to be an Integer (or null), or a
		// ClassCastException is thrown.
		parameters.set(PROXY_PORT, (Integer) view.getFieldsPanel().getPortField().getValue());
		parameters.set(PROXY_USER, view.userField.getText().trim());
		// The password is stored untrimmed, unlike host and user, so leading or trailing spaces in
		// it are kept.
		parameters.set(PROXY_PASSWORD, new String(view.passwordField.getPassword()));
	}
}
