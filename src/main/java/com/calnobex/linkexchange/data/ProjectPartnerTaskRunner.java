/*
 * Base for jobs that check a project's partners on a thread pool. Subclasses implement execute and
 * call processPartner for each partner. processPartner registers the partner in the shared
 * Partners set and queues a page task, popularity tasks for each requested factor type and scope,
 * and a link check task. All of these tasks share one in-memory page cache for that partner. Tasks
 * receive the runner, which offers them settings, URL filtering and a synchronized log that
 * collects messages until takeLog drains it. setThreadPool must be called before processPartner,
 * because the pool is not created here.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.concurrent.util.ThreadPool;
import com.calnobex.commons.controllers.ApplicationController;
import com.calnobex.commons.io.NewCachedPageReader;
import com.calnobex.commons.io.NewURLPageReader;
import com.calnobex.commons.io.cache.MemoryPagesCache;
import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.searchengine.analyzers.PopularityAnalyzersList;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.LinkCheckTask;
import com.calnobex.linkexchange.LinkExchangeStringKeys;
import com.calnobex.linkexchange.PartnerPageTask;
import com.calnobex.linkexchange.PopularityTask;
import com.calnobex.linkexchange.util.PopularityScope;

import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ProjectPartnerTaskRunner {
   /**
    * Built when the class loads. The first entry is the default source label, and the second is
    * the string key for the per-partner log message.
    */
   private static final String[] strings = {
      decode(""),
      decode("")
   };
   private LinkAssistantProject project;
   private String host;
   private boolean notifyEnabled = true;
   private boolean contentTasksEnabled = true;
   private boolean linkTasksEnabled = true;
   private EMailSample mailSample;
   /**
    * Written by tasks on several threads, and accessed only while holding the runner's lock in
    * appendLog and takeLog.
    */
   private StringBuffer log;
   /**
    * When true, isAllowedUrl admits only the project's own host.
    */
   private boolean restricted;
   /**
    * While null, processPartner queues no popularity tasks.
    */
   private List factorTypes;
   private boolean forceRefresh;
   private List selectedPartners;
   protected Partners partners;
   protected ThreadPool threadPool;
   private String sourceLabel;

   protected ProjectPartnerTaskRunner(LinkAssistantProject project, boolean forceRefresh) {
      this.mailSample = EMailSample.MAIL_SAMPLE_ADMIN;
      this.log = new StringBuffer();
      this.restricted = false;
      this.sourceLabel = strings[0];
      this.forceRefresh = forceRefresh;
      this.project = project;
      // The host is read once here, so isAllowedUrl keeps using it even if the project's domain
      // changes later.
      this.host = project.getDomain().getHost();
      this.partners = new Partners(project);
   }

   public LinkAssistantProject getProject() {
      return this.project;
   }

   public Partners getPartners() {
      return this.partners;
   }

   public abstract void execute();

   protected synchronized boolean isAllowedUrl(URL url) {
      String other = url.getHost();
      if(this.host.equalsIgnoreCase(other)) {
         return true;
      } else if(this.restricted) {
         return false;
      } else {
         return this.partners.containsHost(other) || this.project.isKnownHost(other);
      }
   }

   protected void processPartner(Partner partner) {
      ProxySettings proxySettings = ((ApplicationControllerImpl) ApplicationController.getInstance()).getProxySettings();
      // Registered before any task is queued, so the partner is already in the shared set while
      // its tasks run.
      this.partners.add(partner);
      NewURLPageReader reader = new NewURLPageReader(proxySettings);
      MemoryPagesCache cache = new MemoryPagesCache(reader);
      // One reader and cache per partner: all tasks for this partner reuse the pages it fetches,
      // while different partners never share pages.
      NewCachedPageReader cachedPageReader = new NewCachedPageReader(cache);
      if(this.contentTasksEnabled) {
         this.threadPool.addTask(new PartnerPageTask(this, cachedPageReader, partner));
      }

      Set domainPopularityAnalyzers = PopularityAnalyzersList.getInstance().getDomainPopularityAnalyzers();
      Set pagePopularityAnalyzers = PopularityAnalyzersList.getInstance().getPagePopularityAnalyzers();
      if(this.factorTypes != null) {
         Iterator i = this.factorTypes.iterator();

         while(i.hasNext()) {
            SearchEngineFactorType factorType = (SearchEngineFactorType)i.next();
            // A factor type in both analyzer sets yields two tasks, one per scope. A type in
            // neither set gets no task.
            if(domainPopularityAnalyzers.contains(factorType)) {
               this.threadPool.addTask(new PopularityTask(this, cachedPageReader, partner, PopularityScope.DOMAIN, factorType));
            }

            if(pagePopularityAnalyzers.contains(factorType)) {
               this.threadPool.addTask(new PopularityTask(this, cachedPageReader, partner, PopularityScope.PAGE, factorType));
            }
         }
      }

      if(this.linkTasksEnabled) {
         this.threadPool.addTask(new LinkCheckTask(this, cachedPageReader, partner));
      }

      // Logged when the tasks are queued, not when they finish.
      this.appendLog((new LinkExchangeStringKeys(strings[1])).getString(partner.getLinkInfo().getDomain()));
   }

   public boolean getContentTasksEnabled() {
      return this.contentTasksEnabled;
   }

   public void setContentTasksEnabled(boolean enabled) {
      this.contentTasksEnabled = enabled;
   }

   public boolean getLinkTasksEnabled() {
      return this.linkTasksEnabled;
   }

   public void setLinkTasksEnabled(boolean enabled) {
      this.linkTasksEnabled = enabled;
   }

   public void setThreadPool(ThreadPool threadPool) {
      this.threadPool = threadPool;
   }

   public EMailSample getMailSample() {
      return this.mailSample;
   }

   public void setMailSample(EMailSample mailSample) {
      this.mailSample = mailSample;
   }

   public void setSourceLabel(String sourceLabel) {
      this.sourceLabel = sourceLabel;
   }

   public String getSourceLabel() {
      return this.sourceLabel;
   }

   public synchronized void appendLog(String message) {
      this.log.append(message);
      this.log.append(StringUtil.LINE_SEPARATOR);
   }

   /**
    * Reading and clearing happen under one lock, so a message appended concurrently lands either
    * in this result or in the next one, and none is lost.
    */
   public synchronized String takeLog() {
      String data = this.log.toString();
      this.log.setLength(0);
      return data;
   }

   public boolean getRestricted() {
      return this.restricted;
   }

   public void setRestricted(boolean restricted) {
      this.restricted = restricted;
   }

   public void setFactorTypes(List factorTypes) {
      this.factorTypes = factorTypes;
   }

   public boolean getForceRefresh() {
      return this.forceRefresh;
   }

   public void setSelectedPartners(List selectedPartners) {
      this.selectedPartners = selectedPartners;
   }

   public List getSelectedPartners() {
      return this.selectedPartners;
   }

   public boolean getNotifyEnabled() {
      return this.notifyEnabled;
   }

   public void setNotifyEnabled(boolean notifyEnabled) {
      this.notifyEnabled = notifyEnabled;
   }

   // XOR-decodes an embedded string with a repeating five-value key
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 121;
            break;
         case 1:
            key = 110;
            break;
         case 2:
            key = 111;
            break;
         case 3:
            key = 63;
            break;
         default:
            key = 24;
         }
         // The key cycles by position modulo 5, and XOR with the same key a second time restores
         // the original character.
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
