package com.calnobex.commons.controllers;

/** Places the view of a layin in its parent's view. */
public abstract class LayinWorker {
	/**
	 * Called after the layin is fully built, so its view exists.
	 */
	protected abstract void add(LayinController controller);
}
