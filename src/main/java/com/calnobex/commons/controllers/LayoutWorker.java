package com.calnobex.commons.controllers;

import java.awt.Container;

/** Lays the view of a sub-controller into its parent's view; by default it just adds it. */
public class LayoutWorker {
	/**
	 * parent must not be null; createSubController passes null when the parent's view is no
	 * Container.
	 */
	public void add(Container parent, Container child) {
		parent.add(child);
	}
}
