/*
 * Lays out the CSV import page with the settings rows at the top, the data table in a scroll pane
 * in the center and a label at the bottom. The controls are created with the panel and handed out
 * through getters, so the import controller reads them and listens to them itself.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.CSVDataViewTable;
import com.calnobex.commons.gui.FieldTableColumn;
import com.calnobex.commons.gui.locale.LocalizedLabel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.ImportCSVFileSettings.Delimiter;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/** The CSV page: delimiter, first row, order of the date fields, and the rows, each column with the field it fills. */
public class CsvImportView extends LocalizedPanel {
	private final JComboBox<Delimiter> delimiterComboBox = new JComboBox<>(Delimiter.values());
	/**
	 * Starts at 1, has no upper limit and steps by 1, so the first row can never be set below 1.
	 */
	private final JSpinner firstRowSpinner = new JSpinner(new SpinnerNumberModel(1, 1, null, 1));
	private final JComboBox<String> dateFormatComboBox = new JComboBox<>(new String[] {"MDY", "DMY", "YMD"});
	private final CSVDataViewTable dataTable = new CSVDataViewTable();

	public CsvImportView(PartnersCsvImportController controller) {
		setLayout(new BorderLayout());
		LocalizedPanel settings = new LocalizedPanel();
		settings.addRow(new LinkExchangeTexts("import.csv.delimiter"), delimiterComboBox);
		settings.addRow(new LinkExchangeTexts("import.csv.firstRow"), firstRowSpinner);
		settings.addRow(new LinkExchangeTexts("import.csv.dateFormat"), dateFormatComboBox);
		add(settings, BorderLayout.NORTH);
		// With no constraint, BorderLayout places the scroll pane in the center, where it takes
		// the remaining space.
		add(new JScrollPane(dataTable));
		add(new LocalizedLabel(new LinkExchangeTexts("import.csv.columns")), BorderLayout.SOUTH);
	}

	public JComboBox<Delimiter> getDelimiterComboBox() {
		return delimiterComboBox;
	}

	public JSpinner getFirstRowSpinner() {
		return firstRowSpinner;
	}

	public JComboBox<String> getDateFormatComboBox() {
		return dateFormatComboBox;
	}

	public CSVDataViewTable getDataTable() {
		return dataTable;
	}

	public void setAvailableColumns(FieldTableColumn<?, ?>[] columns) {
		dataTable.setAvailableColumns(columns);
	}
}
