/*
 * Import settings for partners that give each imported partner a category and a status. Both are
 * looked up by the partner's identifier in two maps, which subclasses must fill before
 * applyCategory or applyStatus runs.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.util.StringUtil;

import java.util.Map;

public abstract class CategoryStatusImportSettings extends ImportSettings {
    private LinkAssistantProject project;
    protected Map<Identifier, String> categoryPaths;
    protected Map<Identifier, String> statusIds;

    protected CategoryStatusImportSettings(String name, LinkAssistantProject project, Controller controller) {
        super(name, project, false, controller);
        this.project = project;
    }

    @Override
    public boolean isPartnerImport() {
        return true;
    }

    @Override
    public void applyCategory(Partner partner) {
        Category categories = project.getRootCategory();

        // A partner with no entry, or with an empty path, keeps whatever category it already has.
        String path = categoryPaths.get(partner.getIdentifier());
        if (!StringUtil.isEmpty(path)) {
            // The path is split on backslashes and resolved from the root category; for example, a
            // path A\B becomes the parts A and B.
            String[] ids = StringUtil.split(path, Character.toString('\\'));
            Category category = categories.getByPath(ids);
            partner.setCategory(category);
        }
    }

    @Override
    public void applyStatus(Partner partner) {
        StatusList statuses = project.getStatusList();

        String statusId = statusIds.get(partner.getIdentifier());
        if (!StringUtil.isEmpty(statusId)) {
            Status status = statuses.findByName(statusId);
            // A status name not yet in the project's list is created and added, so later partners
            // with the same name reuse that Status.
            if (status == null) {
                status = new Status(statuses, statusId);
                statuses.add(status);
            }
            partner.setStatus(status);
        }
    }
}
