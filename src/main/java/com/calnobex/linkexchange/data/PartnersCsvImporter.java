/*
 * Imports partners from a CSV file in two steps. loadRows reads the file, using the chosen
 * delimiter and header row, into rows and returns how many it read. The partners and the category
 * and status name maps are then supplied through setters. execute adds each partner whose domain
 * is not yet in the project and passes it to importPartner, so setPartners must be called before
 * execute or the loop fails on a null list.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.concurrent.util.ExecutionException;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Identifier;
import com.calnobex.commons.io.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PartnersCsvImporter extends AbstractPartnerData {
	private ArrayList<Partner> partners;
	private Controller controller;
	private List<String[]> rows;
	private File csvFile;
	private ImportCSVFileSettings.Delimiter delimiter;
	/**
	 * One-based line number of the header row; the default is 1.
	 */
	private int headerRow;

	public PartnersCsvImporter(LinkAssistantProject project, Controller controller, File csvFile) {
		super(taskName, project, controller);
		this.controller = controller;
		this.csvFile = csvFile;
		this.delimiter = ImportCSVFileSettings.Delimiter.Comma;
		this.headerRow = 1;
	}

	@Override
	protected void execute() throws ExecutionException,
			InterruptedException {
		boolean flag = Partner.singlePass;

		for(Partner partner : this.partners) {
			if(!containsDomain(partner.getLinkInfo().getDomain())) {
				this.partnerList.add(partner);
				importPartner(partner);
			}

			if(flag) {
				break;
			}
		}
	}

	public File getCsvFile() {
		return this.csvFile;
	}

	public List<String[]> getRows() {
		return this.rows;
	}

	public ImportCSVFileSettings.Delimiter getDelimiter() {
		return this.delimiter;
	}

	public void setDelimiter(ImportCSVFileSettings.Delimiter delimiter) {
		this.delimiter = delimiter;
	}

	public int getHeaderRow() {
		return this.headerRow;
	}

	public void setHeaderRow(int headerRow) {
		this.headerRow = headerRow;
	}

	public void setPartners(ArrayList<Partner> partners) {
		this.partners = partners;
	}

	public void setCategoryNames(Map<Identifier, String> categoryNames) {
		this.categoryNames = categoryNames;
	}

	public void setStatusNames(Map<Identifier, String> statusNames) {
		this.statusNames = statusNames;
	}

	/**
	 * Returns the number of rows read, or 0 when reading fails. On failure the error goes to the
	 * controller and the rows from an earlier load are kept, because rows is only replaced after
	 * readAll succeeds.
	 */
	public int loadRows() {
		boolean flag = Partner.singlePass;
		CSVReader reader = null;

		try {
			// The assertion is checked only when assertions are enabled; with headerRow 0, the
			// skip count of -1 goes to CSVReader unchecked.
			assert this.headerRow > 0;

			// lines before the header row are skipped
			reader = new CSVReader(new FileReader(this.csvFile), this.delimiter.getDelimiter(), '"', this.headerRow - 1);
			List rows = reader.readAll();
			this.rows = new ArrayList();
			Iterator iterator = rows.iterator();

			while (iterator.hasNext()) {
				String[] row = (String[]) iterator.next();
				this.rows.add(row);

				if(flag) {
					break;
				}
			}

		} catch (IOException ex) {
			this.controller.handleException(ex);
			return 0;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ex) {
					this.controller.handleException(ex);
				}
			}

		}

		return this.rows.size();
	}

	private static final String taskName = "".intern();

}
