/*
 * Wizard step for choosing which of the project's partners to continue with. createView builds the
 * view and wires the header, select-all, deselect-all and columns controls to listeners that reach
 * back through the static helpers. It must run before refreshData, which copies the project's
 * partner list into the view's selectable table. collectData then trims that copy to the rows
 * selected in the table, and getPartners returns the trimmed list. The step cannot go back and
 * leads to PartnerActionWizardPanelController.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.InitControllerException;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.ctable.TableColumnsDialogController;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectPartnersPanelController extends WizardPanelController {
  private SelectPartnersPanelView view;
  private List<Partner> partners;
  
  protected boolean canGoBack() {
    return false;
  }

  protected void initController() throws Exception {
  }
  
  private static final String[] strings = new String[] { "".intern(), "".intern(), "".intern() };

  
  /**
   * The next-step class is cached lazily in a static field on the first call.
   */
  public Class getNextController() {
    return nextControllerClass == null ? (nextControllerClass = PartnerActionWizardPanelController.class) : nextControllerClass;
  }

  static Class nextControllerClass;

  protected LocalizedPanel createView() {
    this.view = new SelectPartnersPanelView();
    this.view.getPartnersTable().getTableHeader().addMouseListener(new PartnersTableHeaderListener(this));
    this.view.getSelectAllButton().addActionListener(new SelectAllListener(this));
    this.view.getDeselectAllButton().addActionListener(new DeselectAllListener(this));
    this.view.getColumnsButton().addActionListener(new ColumnsButtonListener(this));

    return this.view;
  }

  /**
   * Opens a dialog for customizing the partners table's columns; if the dialog cannot be created,
   * the exception goes to handleException instead of propagating.
   */
  private void openColumnsDialog() {
    PartnersTable table = this.view.getPartnersTable();
    try {
      TableColumnsDialogController dialog = (TableColumnsDialogController)createDialog(dialogClass == null ? (dialogClass = TableColumnsDialogController.class) : dialogClass);
      dialog.setCustomizableTable(table);
      dialog.show();
    }
    catch (InitControllerException e) {
      handleException(e);
    }
  }
  
  static Class dialogClass;

  protected void collectData() {
	  // The selected rows come from the table model, whose data is the partners list set in
	  // refreshData.
	  List records = ((SelectableTableModel)this.view.getPartnersTable().getModel()).getSelectedRecords();
    boolean retry;
    // Example: with partners A, B, C and only B selected, the first scan removes A, the second
    // removes C, and the third finds nothing and stops, leaving [B]. Each scan removes at most one
    // partner, so n removals take n+1 scans.
    do {
      retry = false;
      // restart the scan after each removal, the iterator is stale once the list changes
      for (Iterator iter = this.partners.iterator(); iter.hasNext(); ) {
        Partner partner = (Partner)iter.next();
        if (!records.contains(partner)) {
          this.partners.remove(partner);
          retry = true;
          break;
        }
      }
    }
    while (retry);
  }

  protected void refreshData() {
    // a copy: the unselected partners are taken out of it, not out of the project
    this.partners = new ArrayList<>(((ProjectProvider)getProvider(providerClass == null ? (providerClass = ProjectProvider.class) : providerClass)).getProject().getPartners().getList());
    ((SelectableTableModel)this.view.getPartnersTable().getModel()).setData(this.partners);
  }
  
  static Class providerClass;

  List<Partner> getPartners() {
    return this.partners;
  }
  
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * These static accessors let the listener classes open the columns dialog and reach the view.
   */
  static void showColumnsDialog(SelectPartnersPanelController controller) {
    controller.openColumnsDialog();
  }

  static SelectPartnersPanelView getView(SelectPartnersPanelController controller) {
    return controller.view;
  }
}
