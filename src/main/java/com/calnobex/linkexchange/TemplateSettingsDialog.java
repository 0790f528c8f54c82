/*
 * An OK/Cancel dialog that hosts a template settings panel and passes TemplateSettings into and
 * out of it. initController must create the panel before getTemplateSettings or setSettings is
 * called, because both methods forward straight to it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.OkCancelDialogController;
import com.calnobex.commons.gui.locale.LocalizedDialog;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.TemplateSettings;
import com.calnobex.linkexchange.data.TemplateSettingsProvider;

public class TemplateSettingsDialog extends OkCancelDialogController implements TemplateSettingsProvider {

    private TemplateSettingsPanelController settingsPanel;

    private static final String titleKey;

    // decodes the XOR-masked key
    static {
        // The title key is built by XORing each character with a mask that cycles through five
        // values by index, and the result is then interned.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 7;
                    break;
                case 1:
                    mask = 10;
                    break;
                case 2:
                    mask = 126;
                    break;
                case 3:
                    mask = 31;
                    break;
                default:
                    mask = 72;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        titleKey = new String(chars).intern();
    }

    public TemplateSettingsDialog() {
        super(null, new LinkExchangeStringKeys(TemplateSettingsDialog.titleKey), true, false);
    }

    protected void initController() throws Exception {
        settingsPanel = setContentPane(TemplateSettingsPanelController.class);
    }

    protected void viewCreated(LocalizedDialog view) {
        // The width is fixed at 800 and the height comes from UiUtil.getGoldenSectionHeight(800),
        // so the dialog keeps the same proportions each time it opens.
        view.setSize(800, UiUtil.getGoldenSectionHeight(800));
    }

    /**
     * Nothing is refreshed here; data reaches the panel only through setSettings.
     */
    protected void refreshData() {
    }

    public TemplateSettings getTemplateSettings() {
        return settingsPanel.getTemplateSettings();
    }

    public void setSettings(TemplateSettings settings) {
        settingsPanel.setTemplateSettings(settings);
    }

}
