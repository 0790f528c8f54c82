/*
 * Edits five application parameters: whether defaults are used, the user agent, whether to pause,
 * the pause length in seconds and whether the pause is random. refreshData copies the stored
 * values into the View and collectData writes them back. One ToggleFieldsActionListener, made in
 * createView, listens to the defaults and pause checkboxes and is also run once at the end of each
 * refresh.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.util.settings.ApplicationParametersImpl;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import static com.calnobex.commons.application.util.settings.ApplicationParametersImpl.*;

/** The user agent pages are asked for with and the pauses before search engine requests, or the program's own ones. */
public class OptionsPanel extends PanelController {
	private View view;
	/**
	 * Shared by both checkboxes and called by refreshData with a null event.
	 */
	private ToggleFieldsActionListener toggleListener;

	@Override
	protected LocalizedPanel createView() {
		view = new View();
		toggleListener = new ToggleFieldsActionListener(this);
		view.useDefaultCheckBox.addActionListener(toggleListener);
		view.pauseCheckBox.addActionListener(toggleListener);
		return view;
	}

	@Override
	protected void refreshData() {
		// Read from the application controller at every refresh, so the view shows the current
		// stored values.
		ApplicationParametersImpl parameters = getApplicationController().getParameters();
		view.useDefaultCheckBox.setSelected(parameters.get(USE_DEFAULTS));
		view.userAgentField.setText(parameters.get(USER_AGENT));
		view.pauseCheckBox.setSelected(parameters.get(PAUSE));
		view.pauseSecondsField.setValue(parameters.get(PAUSE_SECONDS));
		view.randomPauseCheckBox.setSelected(parameters.get(RANDOM_PAUSE));
		// setSelected fires no action events, so the listener is run by hand for the values just
		// loaded.
		toggleListener.actionPerformed(null);
	}

	@Override
	protected void collectData() {
		ApplicationParametersImpl parameters = getApplicationController().getParameters();
		parameters.set(USE_DEFAULTS, view.useDefaultCheckBox.isSelected());
		// Trimmed, so an agent typed with spaces around it is stored without them.
		parameters.set(USER_AGENT, view.userAgentField.getText().trim());
		parameters.set(PAUSE, view.pauseCheckBox.isSelected());
		// The spinner's number model holds integers here, so its value casts to Integer.
		parameters.set(PAUSE_SECONDS, (Integer) view.pauseSecondsField.getValue());
		parameters.set(RANDOM_PAUSE, view.randomPauseCheckBox.isSelected());
	}

	/**
	 * Gives other classes in the package the view of a panel.
	 */
	static View getView(OptionsPanel panel) {
		return panel.view;
	}

	static class View extends LocalizedPanel {
		final JCheckBox useDefaultCheckBox = new JCheckBox(LinkExchangeTexts.get("options.defaults"));
		final LocalizedLabel userAgentLabel = new LocalizedLabel(new LinkExchangeTexts("options.userAgent"));
		final JTextField userAgentField = new JTextField(30);
		final LocalizedLabel searchEnginesLabel = new LocalizedLabel(new LinkExchangeTexts("options.searchEngines"));
		final JCheckBox pauseCheckBox = new JCheckBox(LinkExchangeTexts.get("options.pause"));
		/**
		 * Starts at 3 seconds, limited to 1 through 600 in steps of 1; refreshData replaces it
		 * with the stored value.
		 */
		final JSpinner pauseSecondsField = new JSpinner(new SpinnerNumberModel(3, 1, 600, 1));
		final JCheckBox randomPauseCheckBox = new JCheckBox(LinkExchangeTexts.get("options.randomPause"));

		View() {
			// One column with as many rows as are added: the defaults checkbox, the user agent row
			// and the pause row.
			super(new GridLayout(0, 1));
			LocalizedPanel agent = new LocalizedPanel(new FlowLayout(FlowLayout.LEFT));
			agent.add(userAgentLabel);
			agent.add(userAgentField);
			LocalizedPanel pause = new LocalizedPanel(new FlowLayout(FlowLayout.LEFT));
			pause.add(searchEnginesLabel);
			pause.add(pauseCheckBox);
			pause.add(pauseSecondsField);
			pause.add(randomPauseCheckBox);
			add(useDefaultCheckBox);
			add(agent);
			add(pause);
		}

		JCheckBox getUseDefaultCheckBox() {
			return useDefaultCheckBox;
		}

		JCheckBox getPauseCheckBox() {
			return pauseCheckBox;
		}

		JSpinner getPauseSecondsField() {
			return pauseSecondsField;
		}

		JCheckBox getRandomPauseCheckBox() {
			return randomPauseCheckBox;
		}

		LocalizedLabel getSearchEnginesLabel() {
			return searchEnginesLabel;
		}

		JTextField getUserAgentField() {
			return userAgentField;
		}

		LocalizedLabel getUserAgentLabel() {
			return userAgentLabel;
		}
	}
}
