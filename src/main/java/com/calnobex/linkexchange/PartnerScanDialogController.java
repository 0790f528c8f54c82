/*
 * Modal dialog that scans a list of partners through a LinkScanPanelController sub-controller and
 * serves as its provider of the partner list, factor types, shared progress info and emulation
 * strategy. scan builds the layout, starts the panel and only then shows the dialog. The running
 * flag ties the single button to the scan's state: it stops the scan while it runs, and closes the
 * dialog once the end callback has cleared the flag.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.ModalDialogController;
import com.calnobex.commons.data.DeterminateOperationInfo;
import com.calnobex.commons.data.providers.DeterminateOperationInfoProvider;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.providers.SearchEngineHumanEmulationStrategyInfoProvider;
import com.calnobex.linkexchange.data.FactorTypeProvider;
import com.calnobex.linkexchange.data.Partner;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The scan of partners' pages for the link back: progress, counts and log; Stop becomes Close when the scan ends. */
public class PartnerScanDialogController extends ModalDialogController implements FactorTypeProvider, DeterminateOperationInfoProvider,
		SearchEngineHumanEmulationStrategyInfoProvider {
	private final DeterminateOperationInfo info = new DeterminateOperationInfo();
	private List<Partner> partners;
	/**
	 * Starts as an empty list rather than null.
	 */
	private List<SearchEngineFactorType<?>> factorTypes = new ArrayList<>();
	private LinkScanPanelController panel;
	private boolean running;

	public PartnerScanDialogController() {
		super(new LinkExchangeTexts("scan.title"));
	}

	void scan(List<Partner> partners) {
		this.partners = partners;
		panel = createSubController(LinkScanPanelController.class);
		JButton button = new JButton(LinkExchangeTexts.get("scan.stop"));
		JLabel summary = new JLabel();
		button.addActionListener(e -> stopOrClose());
		JPanel south = new JPanel(new BorderLayout(10, 0));
		south.add(summary);
		south.add(button, BorderLayout.EAST);
		getWindowView().add(panel.getViewComponent());
		getWindowView().add(south, BorderLayout.SOUTH);
		getWindowView().pack();
		// Set before start so that a Stop click during the scan calls stop instead of closing.
		running = true;
		panel.start(() -> {
			running = false;
			button.setText(LinkExchangeTexts.get("scan.close"));
			// The info's scan time is divided by 1000.0, so 12500 is shown as 12.5, followed by
			// the completed and failed counts.
			summary.setText(new LinkExchangeTexts("scan.done").getString(info.getScanTime() / 1000.0, info.getCompleteTasks(), info.getFailedTasks()));
		});
		show();
	}

	private void stopOrClose() {
		if (running) {
			panel.stop();
		} else {
			close(true);
		}
	}

	@Override
	protected void windowClosing(WindowEvent e) {
		// Closing the window stops the scan and closes with false, unlike the button's close after
		// the scan, which passes true.
		panel.stop();
		close(false);
	}

	public List<Partner> getPartners() {
		return partners;
	}

	public void setFactorTypes(List<SearchEngineFactorType<?>> factorTypes) {
		this.factorTypes = factorTypes;
	}

	public List<SearchEngineFactorType<?>> getFactorTypes() {
		return factorTypes;
	}

	public DeterminateOperationInfo getDeterminateOperationInfo() {
		return info;
	}

	public SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy() {
		return new SearchEngineHumanEmulationStrategy(0, 0);
	}
}
