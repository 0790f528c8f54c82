/*
 * Wizard step that imports partners from a CSV file. refreshData copies the delimiter and
 * first-row settings into the view, shows a preview and offers the project's field columns as
 * header choices. updatePreview reads the rows again and fills the preview table.
 * checkProperlyFilled builds one Partner per row from the mapped columns and keeps only partners
 * whose domain is not empty. Category paths and status texts are put in maps keyed by partner
 * identifier, not set on the partner. collectData passes the partners and both maps to the import
 * settings, so it needs a prior successful checkProperlyFilled.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.NotProperlyFilledFieldException;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.types.DateType;
import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.commons.gui.CSVDataViewTable;
import com.calnobex.commons.gui.FieldTableColumn;
import com.calnobex.commons.gui.ctable.CustomizableTableColumn;
import com.calnobex.commons.gui.ctable.CustomizibleTableModel;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.wizard.controllers.WizardPanelController;
import com.calnobex.commons.gui.wizard.views.BundleWizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.gui.wizard.views.WizardInfoHeaderViewStringKeySet;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.CsvImportSettings;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.ImportCSVFileSettings.Delimiter;
import com.calnobex.linkexchange.data.ImportProvider;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableColumnModel;

public class PartnersCsvImportController extends WizardPanelController {

	private CsvImportView view;

	private CsvImportSettings importSettings;

	/**
	 * Set by checkProperlyFilled; null before the first check.
	 */
	private ArrayList<Partner> partners;

	/**
	 * Number of blank rows counted at the top of the file. A first-row value above 1 is shifted by
	 * this count.
	 */
	private int skippedRows;

	private List<String[]> csvRows;

	/**
	 * Partner identifier to category path, with one leading separator removed. Kept apart from the
	 * partner's fields and handed on in collectData.
	 */
	private Map<Identifier, String> categoryNames;

	/**
	 * Partner identifier to the raw status text from the CSV, handed on in collectData.
	 */
	private Map<Identifier, String> statusDescriptions;

	/**
	 * Compared by identity with each column's field to send category cells to categoryNames.
	 */
	private static final Field parentCategoryKey = Partner.PROPERTY_PARENT_CATEGORY;

	private static final Field statusKey = Partner.PROPERTY_STATUS;

	/**
	 * Derived from the first date cell of a check and reused for every later date cell.
	 */
	private DateFormat dateFormat;

	private ImportProvider importProvider;

	/**
	 * Used by index: 0, 1 and 2 are error texts for no rows, an unparsable date and no domain
	 * column, 3 is the header text, and 4 is the regular expression that splits a date sample.
	 */
	private static final String[] messages = {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("")
	};

	// strings are stored XOR-encoded with a repeating five-value key
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 28;
					break;
				case 1:
					key = 86;
					break;
				case 2:
					key = 35;
					break;
				case 3:
					key = 99;
					break;
				default:
					key = 26;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	protected void initController() throws Exception {
	}

	protected LocalizedPanel createView() {
		view = new CsvImportView(this);
        view.getDelimiterComboBox().addActionListener(new DelimiterActionListener(this));
        view.getFirstRowSpinner().addChangeListener(new RowsSpinnerChangeListener(this));
		return view;
	}

	protected void refreshData() throws Exception {
		// Reset so the next preview counts the leading blank rows again. updatePreview counts them
		// only while this is zero.
		skippedRows = 0;

		importProvider = getProvider(ImportProvider.class);
        importSettings = (CsvImportSettings) importProvider.getImportSettings();

        Delimiter delimiter = importSettings.getDelimiter();
        int firstRow = importSettings.getFirstRow();

        view.getDelimiterComboBox().setSelectedItem(delimiter);
        view.getFirstRowSpinner().setValue(firstRow);

        updatePreview();

        ColumnsTabController columnsTabController = getProvider(LinkAssistantProjectPanelController.class)
                .getProjectTabController().getColumnsTabController();
        CustomizibleTableModel model = columnsTabController.getCustomizableTable().getCustomizibleTableModel();
        List<FieldTableColumn> columnList = new ArrayList<FieldTableColumn>();

        // A leading null entry lets a CSV column stay unmapped; checkProperlyFilled skips null
        // headers.
        columnList.add(null);

        for (int i = 0; i < model.getColumnCount(); i++) {
            CustomizableTableColumn column = model.getColumn(i);
            // Only field-backed columns that the columns tab accepts become mapping choices.
            if (column instanceof FieldTableColumn && columnsTabController.acceptAvailableColumn(column)) {
                columnList.add((FieldTableColumn) column);
            }
        }

        FieldTableColumn[] columns = columnList.toArray(new FieldTableColumn[columnList.size()]);
        view.setAvailableColumns(columns);
	}

    private void updatePreview() {

        CSVDataViewTable table = view.getDataTable();

        Delimiter delimiter = (Delimiter) view.getDelimiterComboBox().getSelectedItem();

        importSettings.setDelimiter(delimiter);

        Integer value = (Integer) view.getFirstRowSpinner().getValue();
        // A first row of 1 is kept as is; any other value is shifted past the counted blank rows.
        // With two leading blank lines and spinner value 3, setFirstRow receives 5.
        int firstRow = value == 1 ? value : value + skippedRows;

        importSettings.setFirstRow(firstRow);
        importSettings.readRows();
        csvRows = importSettings.getRows();

        // Counts consecutive blank rows from the top, a row being blank when StringUtil.merge of
        // its cells is empty. This runs only when skippedRows is 0 on entry, because otherwise the
        // i >= skippedRows test already fails at i = 0.
        for (int i = 0; i < csvRows.size() && i >= skippedRows
                && StringUtil.isEmpty(StringUtil.merge(csvRows.get(i), "")); i++) {
            skippedRows++;
        }

        // Only for first row 1 are the blank rows cut from the preview; other values already skip
        // them through the shifted first row.
        if (value == 1) {
            csvRows = csvRows.subList(skippedRows, csvRows.size());
        }

        table.setData(csvRows);

        // The maximum is the value plus the number of rows shown, so value 1 with 10 rows allows 1
        // to 11.
        view.getFirstRowSpinner().setModel(new SpinnerNumberModel(value.intValue(), 1, csvRows.size() + value.intValue(), 1));
    }

	protected void checkProperlyFilled() throws NotProperlyFilledFieldException {
        // Reset so this check derives the date pattern again from its own first date cell.
        dateFormat = null;

		if (csvRows == null || csvRows.isEmpty()) {
			throw new NotProperlyFilledFieldException(
					new LinkExchangeStringKeys(messages[0]),
					view.getDataTable());
		}

		// TreeMap keeps column indices ascending, so the cells of a row are assigned left to
		// right.
		Map<Integer, FieldTableColumn> columnMap = new TreeMap<Integer, FieldTableColumn>();

        TableColumnModel columnModel = view.getDataTable().getColumnModel();

		boolean domainFound = false;
		for (int i = 0, last = columnModel.getColumnCount(); i < last; i++) {
			// A header holds the chosen FieldTableColumn, or null when the column is unmapped.
			FieldTableColumn column = (FieldTableColumn) columnModel.getColumn(i).getHeaderValue();
			if (column != null) {
				Field field = column.getField();
				if (field == Partner.PROPERTY_KEY_DOMAIN) {
					domainFound = true;
				}
				columnMap.put(i, column);
			}
		}

		// A mapped domain column is required before any row is processed.
		if (!domainFound) {
			throw new NotProperlyFilledFieldException(
					new LinkExchangeStringKeys(messages[2]),
					view.getDataTable());
		}

		Partners projectPartners = getProvider(ProjectProvider.class).getProject().getPartners();

		partners = new ArrayList<Partner>();

		categoryNames = new HashMap<Identifier, String>();
		statusDescriptions = new HashMap<Identifier, String>();

		for (String[] row : csvRows) {
			String columnValue = null;
			String columnName = null;
			try {
				// A partner is created for every row, including rows later dropped because their
				// domain is empty.
				Partner partner = projectPartners.createPartner();

				for (Integer columnNumber : columnMap.keySet()) {
					// A missing cell in a short row becomes null; empty cells are skipped, so that
					// field stays unset.
					columnValue = columnNumber < row.length ? row[columnNumber] : null;
					if (!StringUtil.isEmpty(columnValue)) {
						FieldTableColumn column = columnMap.get(columnNumber);
						// Value and name are kept so that an IOException can report the cell that
						// failed.
						columnName = column.getFullColumnName();

						assignColumnValue(partner, columnValue, column);
					}
				}

                if (!StringUtil.isEmpty(partner.getLinkInfo().getDomain()))
				    partners.add(partner);
			} catch (IOException e) {
				// The first cell that fails ends the whole check with a message naming that value
				// and column.
				throw new NotProperlyFilledFieldException(
						new ColumnValueErrorMessage(this, columnValue, columnName),
						view.getDataTable());
			} catch (ParseException e) {
				// A date that does not match the derived format ends the check with a general
				// message.
				throw new NotProperlyFilledFieldException(
						new LinkExchangeStringKeys(messages[1]),
						view.getDataTable());
			}
		}
	}

    protected void collectData() {
        importSettings.setPartners(partners);
		importSettings.setCategoryPaths(categoryNames);
		importSettings.setStatusIds(statusDescriptions);
    }

    public Class<? extends WizardPanelController> getNextController() {
        return importProvider.isSummaryNeeded() ? ImportSummaryController.class : ProjectWizardStepController.class;
    }

	protected WizardInfoHeaderViewStringKeySet getWizardInfoHeaderViewStringKeySet() {
		return new BundleWizardInfoHeaderViewStringKeySet(this,
				new LinkExchangeStringKeys(messages[3]));
	}

	private <T> void assignColumnValue(Partner partner, String columnValue,
			FieldTableColumn<Partner, T> column) throws IOException, ParseException {
		Field field = column.getField();
		ElementalType<T> elementType = column.getType();

		T value;
		try {
			// Date cells are parsed with the format derived from the first date cell; every other
			// type uses its own deserialize.
			if (elementType instanceof DateType) {
                if (dateFormat == null) {
                    dateFormat = createDateFormat(columnValue);
                }
                value = (T) dateFormat.parse(columnValue);
			} else {
                value = elementType.deserialize(columnValue);
            }
		} catch (RuntimeException e) {
			// Runtime failures go through IOUtils.throwIOException; checkProperlyFilled reports an
			// IOException with the cell's value and column name.
			throw IOUtils.throwIOException(e);
		}

		if (parentCategoryKey == field) {
			String categoryPath = (String) value;
			// One leading separator is removed, so paths with and without it are stored the same.
			if (categoryPath.startsWith(String.valueOf(Category.PATH_SEPARATOR))) {
				categoryPath = categoryPath.substring(1);
			}
			categoryNames.put(partner.getIdentifier(), categoryPath);
			return;
		}

		if (statusKey == field) {
			statusDescriptions.put(partner.getIdentifier(), (String) value);
			return;
		}

		// Every field other than category and status is written straight onto the partner.
		field.setObject(partner, value);
	}

    private DateFormat createDateFormat(String columnValue) {
        // Group 1 of each match is taken as a date field and group 2 as the text after it. The
        // i-th character of the selected date-format item gives the letter for the i-th field.
        Pattern pattern = Pattern.compile(messages[4]);
        String datePattern = (String) view.getDateFormatComboBox().getSelectedItem();
        Matcher m = pattern.matcher(columnValue);
        StringBuilder unified = new StringBuilder();

        int i = 0;
        while (m.find() && m.groupCount() >= 2) {
            int length = m.group(1).length();
            char letter = datePattern.charAt(i);
            if (letter == 'M') { // months longer than three characters get a five-letter pattern
                if (length > 3) {
                    length = 5;
                }
            } else { // all other fields use the lowercase letter
                letter = Character.toLowerCase(letter);
            }

            // If the groups give 05 then -, March then -, and 2011, and the item's letters are D,
            // M, Y, the result is dd-MMMMM-yyyy.
            for (int j = 0; j < length; j++) {
                unified.append(letter);
            }

            // only the first three fields are used
            if (++i == 3) {
                // The break comes before the append, so any text after the third field is dropped.
                break;
            }
            unified.append(m.group(2));
        }

        return new SimpleDateFormat(unified.toString());
    }

    /**
     * Lets code outside this class run the private updatePreview.
     */
    static void refreshPreview(PartnersCsvImportController controller){
		controller.updatePreview();
	}

}
