/*
 * Implemented by anything that can hand out a DeterminateOperationInfo.
 */
package com.calnobex.commons.data.providers;

import com.calnobex.commons.data.DeterminateOperationInfo;

public interface DeterminateOperationInfoProvider {
	DeterminateOperationInfo getDeterminateOperationInfo();
}
