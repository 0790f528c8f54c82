package com.calnobex.commons.gui.errorproof;

/** Makes an object; ErrorProofUtil.getObject shows the user an error it throws. */
public abstract class ObjectGetter {
	protected abstract Object getObject();
}
