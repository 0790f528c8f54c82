/*
 * Controller for the domain popularity panel. createView builds the PopularityPanel and wires its
 * check-all button. refreshData needs that view, and it loads the project, hands the panel the
 * factor types for the project's enabled search engines, fills rows from the stored popularity
 * history with chart and check listeners, then binds the factor list. checkPopularityAsync queries
 * an analyzer through a PageReader and queues either a result task or an error task with
 * ErrorProofUtil.invokeLater. Static accessors let the package's listener and task classes reach
 * the private state and methods.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.bind.BinderHolder;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.gui.chart.controllers.ChartDialogController;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.PopularityHistory;
import com.calnobex.commons.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.io.searchengine.data.providers.SearchEngineHumanEmulationStrategyInfoProvider;
import com.calnobex.commons.util.CommonsStringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectInfo;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

import javax.swing.JOptionPane;

public class LinkPopularityController extends PanelController
{
	private static final String[] STRINGS = {"", ""};

	/**
	 * Created in createView; refreshData and the static getView accessor both read it without a
	 * null check.
	 */
	private PopularityPanel view;
	/**
	 * Set by refreshData from the ProjectProvider and read by helper classes through getProject,
	 * so it is null until the first refresh.
	 */
	private LinkAssistantProject project;
	
	@Override
	protected void initController() throws Exception
	{
	}
	
	@Override
	protected LocalizedPanel createView() 
	{
		view = new PopularityPanel();
		view.getCheckAllButton().addActionListener(new CheckAllActionListener(this));

		return view;
	}
	
	@Override
	protected void refreshData()
	{
		int flag = ColumnsTabController.controlFlag;
		ProjectProvider projectProvider = getProvider(ProjectProvider.class);
		project = projectProvider.getProject();
		
		SearchEngineHumanEmulationStrategyInfoProvider humanProvider = getProvider(SearchEngineHumanEmulationStrategyInfoProvider.class);
		SearchEngineHumanEmulationStrategy humanEmulationStrategy = humanProvider.getSearchEngineHumanEmulationStrategy();

		UseSearchEngineFactorList useSearchEngines = project.getUseSearchEngineFactorList();
		
		// Asks the shared analyzer list for the domain popularity factor types that match the
		// search engines the project has enabled.
		SearchEngineFactorType[] domainFactors = PopularityAnalyzersList.getInstance().getDomainPopularityAnalyzers(useSearchEngines);
		
		view.setFactorTypes(domainFactors);
		
		SearchEnginesSettings settings = project.getSearchEnginesSettings();
		PopularityHistoryMap historyMap = project.getPopularityHistoryMap();

		for (int i = 0; i < view.getRowCount(); i++)
		{
			final PopularityRow<?> popularityRow = view.getRow(i);
			updatePopularityRow(settings, humanEmulationStrategy, historyMap, popularityRow);

			if (flag != 0)
			{
				break;
			}
		}
		
		// Binding runs after the rows are filled and ties this controller to the project's search
		// engine factor list.
		new SearchEngineFactorListBinder(this, useSearchEngines).bind();
	}

	/**
	 * Wires one row's chart and check buttons to its factor type and history. It then shows the
	 * last recorded value with its short date, or clears both labels when no last popularity
	 * exists.
	 */
	private <T> void updatePopularityRow(final SearchEnginesSettings settings, final SearchEngineHumanEmulationStrategy humanEmulationStrategy, PopularityHistoryMap historyMap, final PopularityRow<T> popularityRow)
	{
		final SearchEngineFactorType<T> type = popularityRow.getFactorType();
		
		// The same history object feeds the chart listener and the label text below, so both show
		// one source.
		PopularityHistory<T> popularities = historyMap.getPopularityHistory(type);
		
		popularityRow.getChartButton().addActionListener(new ShowChartActionListener(this, popularities, type));
		
		popularityRow.getCheckButton().addActionListener(new CheckPopularityActionListener(this, popularityRow, settings, humanEmulationStrategy));
		
		if (popularities.getLastPopularity() != null)
		{
			T value = popularities.getLastPopularity().getFactorValue();
			
			// The factor type formats its own value, so each factor decides how its number reads
			// in the label.
			String valueString = type.formatToString(value);
			popularityRow.getValueLabel().setText(valueString);
			popularityRow.getDateLabel().setText(StringUtil.getShortDate(popularities.getLastPopularity().getCheckDate()));

			if (ColumnsTabController.controlFlag == 0)
			{
				return;
			}
		}

		popularityRow.getValueLabel().setText(null);
		popularityRow.getDateLabel().setText(null);
	}
	
	private <T> void showPopularityChart(PopularityHistory<T> popularities, SearchEngineFactorType<T> type)
	{
		// An empty history brings up an error dialog instead of a chart.
		if (popularities.size() < 1)
		{
			showMessageDialog(CommonsStringKey.getCommonsStringKey(STRINGS[1]), CommonsStringKey.getCommonsStringKey(STRINGS[0]), JOptionPane.ERROR_MESSAGE);
			
			if (ColumnsTabController.controlFlag == 0)
			{
				return;
			}
		}
		
		// The chart dialog is created through the controller framework and receives this history's
		// chart data for the given type before being shown.
		final ChartDialogController chartDialogController = createDialog(PopularityChartDialogController.class);
		
		//noinspection unchecked
		chartDialogController.setChartData(popularities.getChartData(type));
		
		chartDialogController.show();
	}

	/**
	 * Holds the bindings made on this controller; helper classes reach it through getBinderHolder.
	 */
	private BinderHolder binderHolder = new BinderHolder.SimpleBinderHolder();
	
	/**
	 * Performs the analyzer's page reads on the calling thread. Each outcome, whether a value or a
	 * caught error, is queued as a task with ErrorProofUtil.invokeLater instead of touching the
	 * view here. InterruptedException is not caught and passes to the caller.
	 */
	private <T> void checkPopularityAsync(final ProjectInfo linkAssistantProject, final UnicodeURL siteUrl, final PopularityRow<T> row, final SearchEnginesSettings settings, final SearchEngineHumanEmulationStrategy humanEmulationStrategy) throws InterruptedException
	{
		try
		{
			ApplicationControllerImpl applicationController = (ApplicationControllerImpl) getApplicationController();
				
			// Each check gets a fresh PageReader built from the application's page reader
			// settings. This is why the application controller is cast to
			// ApplicationControllerImpl.
			PageReader reader = new PageReader(applicationController.getPageReaderSettings());
			
			final SearchEngineFactorType<T> type = row.getFactorType();
			
			// The analyzer is picked by factor type and human emulation strategy and is given a
			// PopularityCheckCallback bound to this controller.
			Object factorValue = PopularityAnalyzersList.getInstance().getAnalyzer(type, humanEmulationStrategy).check(settings, new PopularityCheckCallback(this), reader, siteUrl);
			
			ErrorProofUtil.invokeLater(new PopularityResultTask(this, type, factorValue, row));
		}
		catch (final NoRouteToHostException e)
		{
			ErrorProofUtil.invokeLater(new NoRouteErrorTask(this, e));
		}
		catch (final UnknownHostException e)
		{
			ErrorProofUtil.invokeLater(new UnknownHostErrorTask(this, linkAssistantProject));
		}
		catch (final FileNotFoundException e)
		{
			ErrorProofUtil.invokeLater(new FileNotFoundErrorTask(this, linkAssistantProject));
		}
		catch (final IOException e)
		{
			ErrorProofUtil.invokeLater(new ExceptionReporter(this, e));
		}
	}

	/**
	 * Reads the field directly, so it returns null before refreshData has run.
	 */
	static LinkAssistantProject getProject(LinkPopularityController controller)
	{
		return controller.project;
	}

	static PopularityPanel getView(LinkPopularityController controller)
	{
		return controller.view;
	}

	/**
	 * Runs the check on the caller's thread and returns once the result or error task has been
	 * queued.
	 */
	static void checkPopularity(LinkPopularityController controller, ProjectInfo linkAssistantProject, UnicodeURL siteUrl, PopularityRow row, SearchEnginesSettings settings, SearchEngineHumanEmulationStrategy humanEmulationStrategy) throws InterruptedException
	{
		controller.checkPopularityAsync(linkAssistantProject, siteUrl, row, settings, humanEmulationStrategy);
	}

	static void showChart(LinkPopularityController controller, PopularityHistory popularities, SearchEngineFactorType type)
	{
		controller.showPopularityChart(popularities, type);
	}

	static BinderHolder getBinderHolder(LinkPopularityController controller)
	{
		return controller.binderHolder;
	}
}
