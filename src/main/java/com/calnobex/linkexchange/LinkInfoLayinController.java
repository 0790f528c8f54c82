/*
 * Keeps a combo box of the project's links in step with the project and applies the chosen link to
 * partners. initController registers for changes of the link list, refreshData rebuilds the box
 * from that list, and getText gives the one text form used for a link here and in other lists.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayinController;
import com.calnobex.commons.views.LayinView;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.LinkInfoList;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** The project's links; the action button assigns the chosen one to the partners selected in the table. */
public class LinkInfoLayinController extends LayinController {
	private LinkExchangeLayinView view;

	@Override
	protected LayinView createLayinView() {
		view = new LinkExchangeLayinView();
		view.getComboBox().setRenderer(new LinkInfoRenderer());
		view.getActionButton().addActionListener(new ApplyActionListener(this));
		return view;
	}

	@Override
	protected void initController() {
		getProvider(ProjectProvider.class).getProject().getLinkInfos().addTableModifiedListener(new DataInvalidatingListener(this));
	}

	@Override
	protected void refreshData() {
		LinkInfoList linkInfos = getProvider(ProjectProvider.class).getProject().getLinkInfos();
		Object selected = view.getComboBox().getSelectedItem();
		// The model gets a copy of the list, so later changes to the list reach the box only
		// through the next refresh.
		view.getComboBox().setModel(new DefaultComboBoxModel<>(new Vector<Object>(linkInfos.getList())));
		// A new DefaultComboBoxModel selects its first element, or nothing when empty, so the old
		// choice is put back only while it is still one of the links.
		if (linkInfos.getList().contains(selected)) {
			view.getComboBox().setSelectedItem(selected);
		}
	}

	LinkInfo getCurrentValue() {
		return (LinkInfo) view.getComboBox().getSelectedItem();
	}

	static void apply(LinkInfoLayinController controller, LinkInfo linkInfo) {
		LinkExchangeTabController tab = controller.getProvider(LinkExchangeTabController.class);
		// The tab's primary controller is cast to LinkProjectTabController, so this works only on
		// tabs whose primary panel is of that class; the chosen link is set on every selected
		// partner.
		for (Partner partner : ((LinkProjectTabController) LinkExchangeTabController.getPrimaryController(tab)).getColumnsTabController()
				.getSelectedRecordsOrTell()) {
			partner.setAssignedLinkInfo(linkInfo);
		}
	}

	/** Shows a link as its address and text. */
	static class LinkInfoRenderer extends DefaultListCellRenderer {
		@Override
		public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
			// Values must be LinkInfo or null; the renderer draws the getText string in place of
			// the object.
			return super.getListCellRendererComponent(list, LinkInfoLayinController.getText((LinkInfo) value), index, selected, focus);
		}
	}

	/** The link's address and text as a list shows them. */
	static String getText(LinkInfo linkInfo) {
		if (linkInfo == null) {
			return "";
		}
		String name = linkInfo.getName() == null ? "" : linkInfo.getName();
		return linkInfo.getDomain() == null ? name : name.isEmpty() ? linkInfo.getDomain().toString() : linkInfo.getDomain() + " - " + name;
	}
}
