/*
 * Checks a URL's page rank on its own thread for a PageRankController and stores the result as the
 * partner record's backlink popularity. The popularity is first reset to -1. For a non-null URL, a
 * page-rank FactorAnalyzer then runs with a PageReader built from the controller's proxy settings.
 * The result is handed to the Swing thread through PopularitySetter.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.proxy.data.UserAgent;
import com.calnobex.commons.io.proxy.data.providers.ProxySettingsInfoProvider;
import com.calnobex.commons.io.searchengine.analyzers.FactorAnalyzer;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

class PageRankCheckThread extends Thread {
   final UnicodeURL url;
   final SearchEnginesSettings settings;
   final PageRankController controller;
   
   PageRankCheckThread(PageRankController controller, UnicodeURL url, SearchEnginesSettings settings) {
      super();
      this.controller = controller;
      this.url = url;
      this.settings = settings;
   }

   @Override
   public void run() {
      // -1 is written before any check, so it remains the value when the URL is null or the check
      // fails.
      PageRankController.getPartnerRecord(this.controller).getBacklinkPopularityMap().setPopularity(-1);
      if (this.url != null) {
         FactorAnalyzer factorAnalyzer = PopularityAnalyzersList.getInstance().getAnalyzer(PopularityAnalyzersList.PAGE_GOOGLE_PR, PageRankController.getHumanEmulationStrategy(this.controller));
         try {
            ProxySettings proxySettings = controller.getProvider(ProxySettingsInfoProvider.class).getProxySettings();
            PageReader pageReader = new PageReader(new PageReaderSettings(proxySettings, UserAgent.XP_USER_AGENT));
            // The analyzer returns an Object that is cast to Integer. A PageRankCheckListener tied
            // to this thread is passed to the check.
            int pr = ((Integer)factorAnalyzer.check(this.settings, new PageRankCheckListener(this), pageReader, this.url)).intValue();
            // invokeAndWait blocks this thread until PopularitySetter has run on the event
            // dispatch thread.
            SwingUtilities.invokeAndWait(new PopularitySetter(this, pr));
         } catch (IOException e) {
            // Failures are only printed, so the popularity stays at -1.
            e.printStackTrace();
         } catch (InterruptedException e) {
            e.printStackTrace();
         } catch (InvocationTargetException e) {
            e.printStackTrace();
         }
      }

   }
}
