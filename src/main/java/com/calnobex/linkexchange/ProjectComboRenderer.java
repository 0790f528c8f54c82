/*
 * Renders project combo box cells by passing each request to a ProjectCellRendererTask run through
 * ErrorProofUtil. The static helpers let that task reach the project held here and the stock
 * BasicComboBoxRenderer output.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Combo box renderer whose cells are built through an error-proof call with the project
 */
class ProjectComboRenderer extends BasicComboBoxRenderer {
    private LinkAssistantProject project;

    private ProjectComboRenderer(LinkAssistantProject project) {
        this.project = project;
    }

    @Override
    public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
        // The returned object is cast to Component, so the task must produce one.
        return (Component) ErrorProofUtil.getObject(new ProjectCellRendererTask(this, value, list, index, isSelected, cellHasFocus));

    }

    /**
     * The EmptyMarker argument only selects this package-visible constructor and is never used.
     */
    ProjectComboRenderer(LinkAssistantProject project, EmptyMarker access) {
        this(project);
    }

    static Component getDefaultRendererComponent(ProjectComboRenderer renderer, JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        return renderer.defaultListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }

    static LinkAssistantProject getProject(ProjectComboRenderer renderer) {
        return renderer.project;
    }

    /**
     * This calls super directly, so it skips the overriding method and cannot loop back into the
     * task.
     */
    private Component defaultListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
