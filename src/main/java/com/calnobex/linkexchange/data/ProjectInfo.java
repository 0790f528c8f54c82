package com.calnobex.linkexchange.data;

/**
 * What the checks of partners need of a project.
 */
public interface ProjectInfo {
	StringListRecord getContactKeywords();
}
