/*
 * Runs as an indeterminate background operation that widens a set of seed keywords with
 * suggestions and then refreshes the wizard on the Swing event thread. execute gathers the
 * project's search-engine settings and the application's page-reader and human-emulation settings,
 * asks one suggestor for each seed, and keeps only phrases not yet in the owner's collected text.
 * New phrases go into that collected text at once and into the seed collection after the loop;
 * getSuggestions exposes that collection.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.captcha.util.DefaultCatchaRequestor;
import com.calnobex.commons.io.searchengine.data.KeywordCollectorsSettings;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestor;
import com.calnobex.commons.io.searchengine.suggestors.KeywordSuggestorList;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.SwingUtilities;

class KeywordSuggestOperation extends IndeterminateOperation
{
  /**
   * Serves as both input and output: execute iterates it as seeds, then appends the new phrases to
   * it only after the loop, so it is not modified while being iterated.
   */
  private final Collection<String> suggestions;
  final LinkAssistantTextWizardController owner;
  private static final String name;

  static
  {
    name = decode("");
  }

  // Strings are stored XOR-masked and unmasked once when the class is loaded.
  private static String decode(String masked)
  {
    char[] chars = masked.toCharArray();
    for (int index = 0; index < chars.length; index++) {
      int mask;
      switch (index % 5) {
        case 0:
          mask = 3;
          break;
        case 1:
          mask = 81;
          break;
        case 2:
          mask = 11;
          break;
        case 3:
          mask = 5;
          break;
        default:
          mask = 50;
          break;
      }
      chars[index] = (char) (chars[index] ^ mask);
    }
    return new String(chars).intern();
  }

  private KeywordSuggestOperation(LinkAssistantTextWizardController owner, Collection suggestions) {
    super(name);
    this.owner = owner;
    this.suggestions = suggestions;
  }

  protected void execute()
    throws IOException, InterruptedException
  {
    int flag = ColumnsTabController.controlFlag;

    LinkAssistantProject project = this.owner.getProvider(ProjectProvider.class).getProject();
    ApplicationControllerImpl applicationController = (ApplicationControllerImpl)this.owner.getApplicationController();
    SearchEngineHumanEmulationStrategy humanEmulationStrategy = applicationController.getSearchEngineHumanEmulationStrategy();
    PageReaderSettings readerSettings = applicationController.getPageReaderSettings();
    KeywordSuggestor suggestor = KeywordSuggestorList.getInstance().getKeywordSuggestor(KeywordSuggestorList.GOOGLE_KEYWORD_COMPLETE_SUGGESTOR_TYPE);
    KeywordCollectorsSettings settings = new KeywordCollectorsSettings(null);
    Collection<String> notContainedKeywords = new ArrayList<>();
    for (String keyword : this.suggestions) {
      // A fresh captcha requestor tied to the owner controller is made for each seed keyword.
      DefaultCatchaRequestor catchaRequestor = new DefaultCatchaRequestor(this.owner);
      Collection<String> suggestions = suggestor.suggest(readerSettings, project.getSearchEnginesSettings(), humanEmulationStrategy, keyword, new SuggestProgressListener(this), catchaRequestor, settings);

      for (String s : suggestions)
      {
        // The owner's collected text is the duplicate check, so a phrase suggested for two seeds,
        // say "a" and "b" both giving "x", is added once.
        if (!LinkAssistantTextWizardController.getCollectedText(this.owner).contains(s)) {
          notContainedKeywords.add(s);
          LinkAssistantTextWizardController.getCollectedText(this.owner).add(s);
        }
        if (flag != 0) {
          break;
        }
      }
      if (flag != 0) {
        break;
      }
    }
    if (!notContainedKeywords.isEmpty()) {
      this.suggestions.addAll(notContainedKeywords);
    }
    // Queued whether or not anything new was found; an IOException or interruption thrown by
    // suggest leaves execute before this line, so no refresh is queued.
    SwingUtilities.invokeLater(new SuggestionsUpdater(this));
  }

  /**
   * Package entry point; the LinkExchangePlaceholder argument is unused and only tells this
   * overload apart from the private constructor.
   */
  KeywordSuggestOperation(LinkAssistantTextWizardController owner, Collection suggestions, LinkExchangePlaceholder starter)
  {
    this(owner, suggestions);
  }

  /**
   * Exposes the private suggestions collection, the same instance execute extends, to other
   * classes in the package.
   */
  static Collection getSuggestions(KeywordSuggestOperation operation)
  {
    return operation.suggestions;
  }
}
