/*
 * Builds one form row per used search-engine factor, domain factors first and then page factors,
 * showing the partner's stored value and check date. Edits made with a row's button are kept in
 * the edited map and shown at once, but they reach the partner only when collectData writes them
 * back. The chart button shows the edited factor if there is one, else the stored one.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.data.field.types.NumberType;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerProvider;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.GridBagLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/** The chosen factors of a partner (of its backlink page for page factors): value and date, set by hand, chart. */
public class PartnerFactorsController extends PanelController {
	/**
	 * Insertion-ordered, with one entry per factor type, so a second edit of a type replaces the
	 * first.
	 */
	private final Map<SearchEngineFactorType<?>, SearchEngineFactor<?>> edited = new LinkedHashMap<>();
	private LocalizedPanel view;
	private Partner partner;
	/**
	 * Next free grid row; each added row takes it and increments it.
	 */
	private int rows;

	@Override
	protected LocalizedPanel createView() {
		view = new LocalizedPanel();
		view.setLayout(new GridBagLayout());
		return view;
	}

	@Override
	protected void initController() {
		partner = getProvider(PartnerProvider.class).getPartner();
		UseSearchEngineFactorList used = getProvider(ProjectProvider.class).getProject().getUseSearchEngineFactorList();
		PopularityAnalyzersList analyzers = PopularityAnalyzersList.getInstance();
		for (SearchEngineFactorType<?> type : analyzers.getDomainPopularityAnalyzers(used)) {
			addRow(type);
		}
		for (SearchEngineFactorType<?> type : analyzers.getPagePopularityAnalyzers()) {
			// Page factors are checked one by one with isUsed; domain factors are chosen by
			// passing the used list to the analyzers list.
			if (used.isUsed(type)) {
				addRow(type);
			}
		}
	}

	private void addRow(SearchEngineFactorType<?> type) {
		SearchEngineFactorRow<?> row = new SearchEngineFactorRow<>(view, rows++, type);
		show(row, SearchEngineFactorColumn.getFactorField(type).getObject(partner));
		row.getEditButton().addActionListener(e -> edit(row));
		row.getChartButton().addActionListener(e -> PopularityChartDialogController.show(this, type,
				edited.containsKey(type) ? edited.get(type) : SearchEngineFactorColumn.getFactorField(type).getObject(partner)));
	}

	private static void show(SearchEngineFactorRow<?> row, SearchEngineFactor<?> factor) {
		row.getPrimaryField().setText(factor == null ? "" : String.valueOf(factor.getFactorValue()));
		row.getSecondaryField().setText(factor == null ? "" : StringUtil.getShortDate(factor.getCheckDate()));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void edit(SearchEngineFactorRow<?> row) {
		SearchEngineFactorType type = row.getFactorType();
		String text = JOptionPane.showInputDialog(view, type.getName(), row.getPrimaryField().getText());
		// Null means the input dialog was cancelled, which leaves the row unchanged.
		if (text != null) {
			try {
				// Number factors need an integer: " 42 " gives 42, while "abc" throws, is handed
				// to handleException, and nothing is stored. Other factors take Boolean.valueOf,
				// so any text other than true, in any case, gives false.
				Object value = type.getValueFieldType() instanceof NumberType ? (Object) Integer.valueOf(text.trim()) : Boolean.valueOf(text.trim());
				edited.put(type, new SearchEngineFactor(partner, type, value));
				show(row, edited.get(type));
			} catch (NumberFormatException e) {
				handleException(e);
			}
		}
	}

	@Override
	protected void collectData() {
		for (Map.Entry<SearchEngineFactorType<?>, SearchEngineFactor<?>> entry : edited.entrySet()) {
			SearchEngineFactorColumn.getFactorField(entry.getKey()).setObject(partner, entry.getValue());
		}
	}
}
