package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.Vector;

/**
 * A project's list of links, indexed by record id.
 */
public class LinkInfoList extends IndexRecordList<LinkInfoList, LinkInfo, Long> {
	private static final ModifiableField<LinkInfoList, LinkInfo> ELEMENTS =
			new ModifiableField<LinkInfoList, LinkInfo>(null, LinkInfoList.class, LinkInfo.class);

	public LinkInfoList(Database database, long recordId, int recordState) {
		super(database, recordId, ELEMENTS, LinkInfo::getRecordId, recordState);
	}

	public LinkInfoList(LinkAssistantProject project) {
		super(project, ELEMENTS, LinkInfo::getRecordId);
	}

	/** The links the partners of the given one may go to: all the others. */
	public Vector<LinkInfo> getSelectableLinkInfos(LinkInfo linkInfo) {
		Vector<LinkInfo> linkInfos = new Vector<>(getList());
		// Removes by equals. A link not in the list leaves all links selectable.
		linkInfos.remove(linkInfo);
		return linkInfos;
	}

	/** The partners that are to place the first link are to place the second one. */
	public void transferPartners(LinkInfo from, Partners partners, LinkInfo to) {
		for (Partner partner : partners) {
			// Compared by identity, so only partners holding this very LinkInfo are moved.
			if (partner.getAssignedLinkInfo() == from) {
				partner.setAssignedLinkInfo(to);
			}
		}
	}
}
