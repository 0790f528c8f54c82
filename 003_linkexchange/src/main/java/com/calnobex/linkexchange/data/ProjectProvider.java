package com.calnobex.linkexchange.data;

public interface ProjectProvider {
	LinkAssistantProject getProject();
}
