package com.calnobex.linkexchange;

import com.calnobex.commons.data.RecordModifiedListener;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;

/** Shows the factors anew when the choice of factors changes; binding again drops the binding before. */
class SearchEngineFactorListBinder {
	final LinkPopularityController owner;
	final UseSearchEngineFactorList list;

	SearchEngineFactorListBinder(LinkPopularityController owner, UseSearchEngineFactorList list) {
		this.owner = owner;
		this.list = list;
	}

	/**
	 * The listener is built once, and the unbinder captures this very instance so removal matches
	 * it.
	 */
	void bind() {
		// Refresh is deferred through invokeLater, not run inside the modification event.
		RecordModifiedListener listener = event -> ErrorProofUtil.invokeLater(owner::refresh);
		list.addRecordModifiedListener(listener);
		LinkPopularityController.getBinderHolder(owner).setUnbinder(() -> list.removeRecordModifiedListener(listener));
	}
}
