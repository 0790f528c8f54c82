/*
 * Builds a link table with a selection column followed by one link column, sets their widths, and
 * can mark rows as selected or unselected in one call.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.RowHighlightedCustomizableTable;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.ctable.SelectedTableColumn;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;
import com.calnobex.linkexchange.data.LinkInfo;

public class SelectableLinkTable extends RowHighlightedCustomizableTable<LinkInfo> {
    /**
     * Kept as a field so setAllSelected can write through the same column instance that was added
     * to the table.
     */
    private SelectedTableColumn<LinkInfo> selectedColumn = new SelectedTableColumn(this);
    private static final String middleColumnKey = "";

    public SelectableLinkTable() {
        super(new SelectableTableModel());
        this.addColumn(this.selectedColumn);
        LinkColumn column = new LinkColumn(null);
        this.addColumn(column);
        // Widths of 30, 50 and 550 are applied once, through applyView, after both columns have
        // been added.
        TableViewSettings settings = new TableViewSettings(null, null, true);
        settings.addColumnProperty("", 30);
        settings.addColumnProperty(middleColumnKey, 50);
        settings.addColumnProperty(column.getIdentifier(), 550);
        this.applyView(settings);
    }

    public void setAllSelected(boolean selected) {
        // The flag is read once before the loop; when it is true only row 0 is written, and with
        // zero rows nothing is written.
        boolean breakLoop = LinkSelectionController.breakLoops;
        int count = this.getRowCount();

        for(int i = 0; i < count; ++i) {
            this.setValueAt(this.selectedColumn, selected, i);
            if (breakLoop) {
                break;
            }
        }

    }
}
