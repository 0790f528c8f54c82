package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;

/** A check of a project; when it finds something to tell, it gives the notice. */
abstract class NoticeChecker {
	/**
	 * The argument is ignored.
	 */
	NoticeChecker(Object unused) {
	}

	/** The notice about the project; null when there is nothing to tell. */
	public abstract BaseInfoHolder evaluate(LinkAssistantProject project);
}
