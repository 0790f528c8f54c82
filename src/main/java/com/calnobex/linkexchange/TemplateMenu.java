/*
 * A popup menu that lists the project's page templates, with the default parent template in bold,
 * and is rebuilt from scratch by rebuildMenu. Each build that finds a project attaches a record
 * listener for the default-template property and a table listener on the template list. It also
 * stores a closure that detaches both, which the next build runs first. The dropdown arrow is
 * enabled only when the menu holds more than one template item.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.DropdownButton;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.PageTemplatesList;
import com.calnobex.linkexchange.data.ProjectProvider;
import com.calnobex.linkexchange.data.TemplateSettings;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class TemplateMenu extends JPopupMenu
{
    final PageTemplatesController owner;
    
    /**
     * A raw HashMap keyed by template. getItemsByTemplate hands out this live map, not a copy.
     */
    private Map<TemplateSettings, JMenuItem> itemsByTemplate = new HashMap();
    private DropdownButton dropdownButton;
    /**
     * Stays null until a build finds a project. It is kept after it runs, so a later build without
     * a project runs the same closure again.
     */
    private Runnable listenersRemover;
    
    public TemplateMenu(PageTemplatesController owner)
    {
      this.owner=owner;
    }
    
    public void rebuildMenu(ColumnsTabController controller)
    {
        boolean flag = false;
    	
        // Items, the map and the previous listeners are cleared before the project is read, so a
        // null project leaves an empty menu.
        removeAll();
        this.itemsByTemplate.clear();
        removeListeners();
        LinkAssistantProject project = controller.getProvider(ProjectProvider.class).getProject();
        if (project != null)
        {
          TemplateChangeListener changeListener = new TemplateChangeListener(this,LinkAssistantProject.PROPERTY_DEFAULT_PARENT_TEMPLATE);
          project.addRecordModifiedListener(changeListener);
          PageTemplatesList pageTemplates = project.getPageTemplates();
          for (TemplateSettings template : pageTemplates.getTemplates())
          {
            // Each item's action holds this menu, the controller and its template.
            JMenuItem item = new JMenuItem(new TemplateMenuAction(this,controller,template,null));
            if (project.isDefaultParentTemplate(template)) {
              UiUtil.setBold(item);
            }
            add(item);
            this.itemsByTemplate.put(template, item);
            if(flag)
                break;
          }
          
          TemplateListListener listListener = new TemplateListListener(this,controller,project);
          pageTemplates.addTableModifiedListener(listListener);
          // The closure captures this build's project and template list, so a later build detaches
          // these listeners even if the controller now serves another project.
          this.listenersRemover = () -> {
            project.removeRecordModifiedListener(changeListener);
            pageTemplates.removeTableModifiedListener(listListener);
          };
        }
        
        // Runs even with no project, so an empty menu turns the arrow off.
        updateArrowState();
    }
    
    /** Takes off the listeners the last build put on the project and its template list. */
    void removeListeners()
    {
      if (this.listenersRemover != null)
        this.listenersRemover.run();
    }
    
    /**
     * Does nothing until setDropdownButton has been called. With exactly one template the arrow is
     * disabled, because size 1 is not greater than 1.
     */
    private void updateArrowState()
    {
      if (this.dropdownButton != null) {
        this.dropdownButton.getArrowButton().setEnabled(this.itemsByTemplate.size() > 1);
      }
    }
    
    public void setDropdownButton(DropdownButton dropdownButton) {
      this.dropdownButton = dropdownButton;
    }

    static Map getItemsByTemplate(TemplateMenu menu) {
      return menu.itemsByTemplate;
    }

    /**
     * Lets code outside the class re-check the arrow state without calling the private method.
     */
    static void refreshArrowState(TemplateMenu menu) {
      menu.updateArrowState();
    }
   
}
