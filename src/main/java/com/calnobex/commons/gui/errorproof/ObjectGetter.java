package com.calnobex.commons.gui.errorproof;

/** Makes an object for ErrorProofUtil.getObject, which shows the error if making it fails. */
public abstract class ObjectGetter {
	/**
	 * Throw to report failure; the caller shows the error and gets null.
	 */
	protected abstract Object getObject() throws Exception;
}
