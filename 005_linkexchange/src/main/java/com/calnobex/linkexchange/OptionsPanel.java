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
	private ToggleFieldsActionListener toggleListener;

	@Override
	protected LocalizedPanel createView() {
		view = new View();
		toggleListener = new ToggleFieldsActionListener(this);
		view.useDefaultCheckBox.addActionListener(toggleListener);
		view.enableCheckBox.addActionListener(toggleListener);
		return view;
	}

	@Override
	protected void refreshData() {
		ApplicationParametersImpl parameters = getApplicationController().getParameters();
		view.useDefaultCheckBox.setSelected(parameters.get(USE_DEFAULTS));
		view.settingsControl.setText(parameters.get(USER_AGENT));
		view.enableCheckBox.setSelected(parameters.get(PAUSE));
		view.enabledOptionField.setValue(parameters.get(PAUSE_SECONDS));
		view.enabledOptionButton.setSelected(parameters.get(RANDOM_PAUSE));
		toggleListener.actionPerformed(null);
	}

	@Override
	protected void collectData() {
		ApplicationParametersImpl parameters = getApplicationController().getParameters();
		parameters.set(USE_DEFAULTS, view.useDefaultCheckBox.isSelected());
		parameters.set(USER_AGENT, view.settingsControl.getText().trim());
		parameters.set(PAUSE, view.enableCheckBox.isSelected());
		parameters.set(PAUSE_SECONDS, (Integer) view.enabledOptionField.getValue());
		parameters.set(RANDOM_PAUSE, view.enabledOptionButton.isSelected());
	}

	static View getView(OptionsPanel panel) {
		return panel.view;
	}

	static class View extends LocalizedPanel {
		final JCheckBox useDefaultCheckBox = new JCheckBox(LinkExchangeTexts.get("options.defaults"));
		final LocalizedLabel settingsLabel = new LocalizedLabel(new LinkExchangeTexts("options.userAgent"));
		final JTextField settingsControl = new JTextField(30);
		final LocalizedLabel optionsLabel = new LocalizedLabel(new LinkExchangeTexts("options.searchEngines"));
		final JCheckBox enableCheckBox = new JCheckBox(LinkExchangeTexts.get("options.pause"));
		final JSpinner enabledOptionField = new JSpinner(new SpinnerNumberModel(3, 1, 600, 1));
		final JCheckBox enabledOptionButton = new JCheckBox(LinkExchangeTexts.get("options.randomPause"));

		View() {
			super(new GridLayout(0, 1));
			LocalizedPanel agent = new LocalizedPanel(new FlowLayout(FlowLayout.LEFT));
			agent.add(settingsLabel);
			agent.add(settingsControl);
			LocalizedPanel pause = new LocalizedPanel(new FlowLayout(FlowLayout.LEFT));
			pause.add(optionsLabel);
			pause.add(enableCheckBox);
			pause.add(enabledOptionField);
			pause.add(enabledOptionButton);
			add(useDefaultCheckBox);
			add(agent);
			add(pause);
		}

		JCheckBox getUseDefaultCheckBox() {
			return useDefaultCheckBox;
		}

		JCheckBox getEnableCheckBox() {
			return enableCheckBox;
		}

		JSpinner getEnabledOptionField() {
			return enabledOptionField;
		}

		JCheckBox getEnabledOptionButton() {
			return enabledOptionButton;
		}

		LocalizedLabel getOptionsLabel() {
			return optionsLabel;
		}

		JTextField getSettingsControl() {
			return settingsControl;
		}

		LocalizedLabel getSettingsLabel() {
			return settingsLabel;
		}
	}
}
