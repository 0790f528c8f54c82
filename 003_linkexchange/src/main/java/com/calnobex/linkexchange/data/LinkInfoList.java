package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList;
import com.calnobex.commons.data.field.ModifiableField;

public class LinkInfoList extends IndexRecordList<LinkInfoList, LinkInfo, Long> {
	private static final ModifiableField<LinkInfoList, LinkInfo> ELEMENTS =
			new ModifiableField<LinkInfoList, LinkInfo>(null, LinkInfoList.class, LinkInfo.class);

	public LinkInfoList(Database database, long recordId, int recordState) {
		super(database, recordId, ELEMENTS, LinkInfo::getRecordId, recordState);
	}

	public LinkInfoList(LinkAssistantProject project) {
		super(project, ELEMENTS, LinkInfo::getRecordId);
	}
}
