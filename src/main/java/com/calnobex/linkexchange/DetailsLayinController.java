/*
 * Builds a six-row grid of label, text field and, on three rows, a button, then fills the fields
 * from the provider's partner on each refresh. The two lookup buttons open whatever their field
 * shows at click time, and errors from opening go to handleException. The first button is wired
 * through ActionOwnerListener.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.util.os.Platform;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;

/**
 * The partner its provider gives: the link it is to place (its button opens the project's links), link text,
 * e-mail, site and link back page (their buttons open them in the browser), status.
 */
public class DetailsLayinController extends LayinController {
	private DetailsLayinView view;

	@Override
	protected LayinView createLayinView() {
		view = new DetailsLayinView();
		view.setLayout(new GridBagLayout());
		// The field is always the second entry in a row, which the column-1 sizing below relies
		// on; for example, the fourth row puts its label at gridx 0, its field at 1 and its lookup
		// button at 2, all at gridy 3.
		Component[][] rows = {{view.getFirstLabel(), view.getFirstField(), view.getFirstButton()}, {view.getSecondLabel(), view.getSecondField()},
				{view.getThirdLabel(), view.getThirdField()}, {view.getFourthLabel(), view.getFourthField(), view.getLookupButton()},
				{view.getFifthLabel(), view.getFifthField()}, {view.getSixthLabel(), view.getSixthField(), view.getLookupButton2()}};
		// One constraints object serves every cell, which works because GridBagLayout copies the
		// constraints on each add.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(2, 2, 2, 2);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		for (int row = 0; row < rows.length; row++) {
			for (int column = 0; column < rows[row].length; column++) {
				constraints.gridx = column;
				constraints.gridy = row;
				constraints.weightx = column == 1 ? 1 : 0;
				if (column == 1) {
					((JTextField) rows[row][column]).setColumns(16);
					rows[row][column].setMinimumSize(rows[row][column].getPreferredSize());
				}
				view.add(rows[row][column], constraints);
			}
		}
		view.getFirstButton().addActionListener(new ActionOwnerListener(this));
		view.getLookupButton().addActionListener(e -> browse(view.getFourthField()));
		view.getLookupButton2().addActionListener(e -> browse(view.getSixthField()));
		return view;
	}

	@Override
	protected void refreshData() {
		Partner partner = getProvider(PartnerProvider.class).getPartner();
		view.getFirstField().setText(LinkInfoLayinController.getText(partner.getAssignedLinkInfo()));
		view.getSecondField().setText(partner.getLinkInfo().getName());
		view.getThirdField().setText(partner.getEmail());
		// A missing domain, status or link back page shows as an empty field rather than failing
		// on null.
		view.getFourthField().setText(partner.getLinkInfo().getDomain() == null ? "" : partner.getLinkInfo().getDomain().toString());
		view.getFifthField().setText(partner.getStatus() == null ? "" : partner.getStatus().getName());
		view.getSixthField().setText(partner.getBacklinkPage() == null ? "" : partner.getBacklinkPage().toString());
	}

	private void browse(JTextField field) {
		try {
			Platform.openURL(field.getText());
		} catch (Exception e) {
			handleException(e);
		}
	}

	/** Shows the project's links. */
	static void runAction(DetailsLayinController controller) {
		controller.createDialog(LinkInfoDialogControllerHolder.class).show();
	}
}
