package com.calnobex.linkexchange.data;

/** A controller that knows the project its parts work on. */
public interface ProjectProvider {
	/**
	 * Returns the project that this controller's parts work on.
	 */
	LinkAssistantProject getProject();
}
