/*
 * Holds a renderer's arguments and builds the cell when getObject is called. A project value is
 * shown by its domain and any other value as it is. The cell comes from the renderer's default
 * component and is made bold when the value is the renderer's own project.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ObjectGetter;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;

import java.awt.Component;

import javax.swing.JList;

/** A cell of a list of projects: the project's site, in bold for the renderer's own project. */
class ProjectCellRendererTask extends ObjectGetter {
	final ProjectComboRenderer renderer;
	final Object value;
	final JList list;
	final int index;
	final boolean isSelected;
	final boolean cellHasFocus;

	ProjectCellRendererTask(ProjectComboRenderer renderer, Object value, JList list, int index, boolean isSelected, boolean cellHasFocus) {
		this.renderer = renderer;
		this.value = value;
		this.list = list;
		this.index = index;
		this.isSelected = isSelected;
		this.cellHasFocus = cellHasFocus;
	}

	/**
	 * The returned object is the Component the default renderer produced.
	 */
	protected Object getObject() {
		Object shown = value instanceof LinkAssistantProject ? ((LinkAssistantProject) value).getDomain() : value;
		Component cell = ProjectComboRenderer.getDefaultRendererComponent(renderer, list, shown, index, isSelected, cellHasFocus);
		// The comparison is by identity, so an equal but distinct project object stays plain. A
		// null value is never bold, even when the renderer's project is null.
		UiUtil.setBold(cell, value != null && value == ProjectComboRenderer.getProject(renderer));
		return cell;
	}
}
