package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.controllers.IndeterminateOperationDialogController;
import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;

import java.util.function.IntSupplier;

import javax.swing.JOptionPane;

/** An OK/Cancel dialog around a panel of the search-engine jobs; the running bar of their operations. */
public class SearchEnginesDialogController extends OkCancelDialogController implements PartnerProvider {
	private Partner partner;

	public SearchEnginesDialogController() {
		super(null);
	}

	/**
	 * Content panels in this dialog get null from getPartner.
	 */
	static int show(Controller owner, Class<? extends PanelController> content, String titleKey) {
		return show(owner, content, titleKey, null);
	}

	/** The dialog of a job on the partner. */
	static int show(Controller owner, Class<? extends PanelController> content, String titleKey, Partner partner) {
		SearchEnginesDialogController dialog = owner.createDialog(SearchEnginesDialogController.class);
		// The partner and title are set before the content pane is set. Content that asks this
		// dialog, as PartnerProvider, for the partner finds it.
		dialog.partner = partner;
		dialog.getWindowView().setTitle(LinkExchangeTexts.get(titleKey));
		dialog.setContentPane(content);
		// Returns what the dialog's show returns.
		return dialog.show();
	}

	@Override
	public Partner getPartner() {
		return partner;
	}

	/** Runs the operation under a running bar; then tells the text of the key (with the count) and the log. */
	static void run(Controller owner, Operation operation, String key, IntSupplier count) {
		IndeterminateOperationDialogController dialog = owner.createDialog(IndeterminateOperationDialogController.class);
		dialog.setTask(operation);
		dialog.show();
		// The count is read only after show returns, so it reflects the finished operation. The
		// log is shown in the same dialog.
		owner.showLogDialog(new LinkExchangeTexts(key).getString(count.getAsInt()), operation.getLog(), JOptionPane.INFORMATION_MESSAGE);
	}
}
