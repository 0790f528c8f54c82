/*
 * Imports partners from a CSV file into a project. readRows parses the file into rows using the
 * chosen delimiter and first row. The caller then supplies the parsed partners through
 * setPartners, and the category and status maps through their setters. execute needs setPartners
 * to have been called first; it adds each partner whose domain containsDomain does not report and
 * imports it. The defaults are a comma delimiter and first row 1.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.io.CSVReader;
import com.calnobex.commons.util.UnicodeURL;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsvImportSettings extends CategoryStatusImportSettings {
    /**
     * Kept so that readRows can report read and close errors.
     */
    private Controller controller;
    private File file;
    private List<String[]> rows;
    private ImportCSVFileSettings.Delimiter delimiter;
    /**
     * One-based number of the first row; readRows hands firstRow - 1 to the reader, so the default
     * 1 passes 0.
     */
    private int firstRow;
    private List<Partner> partners;

    private final static String operationName = decode("");

    public CsvImportSettings(LinkAssistantProject project, Controller controller, File file) {
        super(operationName, project, controller);
        this.controller = controller;
        this.file = file;
        this.delimiter = ImportCSVFileSettings.Delimiter.Comma;
        this.firstRow = 1;
    }

    @Override
    protected void execute() {
        for (Partner partner : partners) {
            UnicodeURL domain = partner.getLinkInfo().getDomain();
            // Partners whose domain is already reported by containsDomain are skipped, so
            // importing the same file again does not add them twice.
            if (!containsDomain(domain)) {
                partnerList.add(partner);
                importPartner(partner);
            }
        }
    }

    public File getFile() {
        return file;
    }

    public List<String[]> getRows() {
        return rows;
    }

    public ImportCSVFileSettings.Delimiter getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(ImportCSVFileSettings.Delimiter delimiter) {
        this.delimiter = delimiter;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public void setFirstRow(int firstRow) {
        this.firstRow = firstRow;
    }

    @Override
    public void setPartners(List<Partner> partners) {
        this.partners = partners;
    }

    public void setCategoryPaths(Map<Identifier, String> categoryPaths) {
        this.categoryPaths = categoryPaths;
    }

    public void setStatusIds(Map<Identifier, String> statusIds) {
        this.statusIds = statusIds;
    }

    public void readRows() {
        CSVReader reader = null;
        try {
            // This is checked only when assertions are enabled; otherwise a firstRow of 0 would
            // give -1 to the reader.
            assert firstRow > 0;

            reader = new CSVReader(new FileReader(file), delimiter.getDelimiter(), '\"', firstRow - 1);
            List<String[]> allRows = reader.readAll();
            // rows is replaced only after readAll succeeds; on an IOException it keeps its
            // previous value and the controller receives the error.
            rows = new ArrayList<String[]>();
            for (String[] row : allRows) {
                rows.add(row);
            }
        } catch (IOException e) {
            controller.handleException(e);
        } finally {
            // reader stays null when opening the file threw, so there is nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    controller.handleException(e);
                }
            }
        }
    }

    // Restores a string constant masked with a repeating five-value XOR key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles over five values by index modulo 5, and XOR with the same key
            // reverses itself.
            switch (i % 5) {
                case 0:
                    key = 94;
                    break;
                case 1:
                    key = 30;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 10;
                    break;
                default:
                    key = 7;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
