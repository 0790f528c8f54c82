/*
 * A value-model controller that keeps the current Status in a field. It exposes that Status
 * through a StatusValueModel built on this controller, and static accessors let code in the
 * package read and replace it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.bind.ValueModel;
import com.calnobex.linkexchange.data.Status;

public class StatusController extends ValueModelController
{
	private Status status;
  
	protected void initController() throws Exception
	{
	}
  
	@Override
	protected ValueModel createStatusModel()
	{
		return new StatusValueModel(this, this);
	}

	static Status getCurrentStatus(StatusController controller)
	{
		return controller.status;
	}

	/**
	 * Returns the stored value, so the caller can use it in the same expression.
	 */
	static Status setCurrentStatus(StatusController controller, Status status)
	{
		controller.status = status;
		return status;
	}

}
