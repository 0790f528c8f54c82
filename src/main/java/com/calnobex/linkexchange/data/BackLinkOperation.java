/*
 * Runs a backlink search for a single URL within a project. The constructor stores the target URL
 * and passes the operation name, project, cancel flag and controller to SearchOperation. Later,
 * execute wraps the URL in a SearchEngineQuery.BackLink and hands it to the inherited search with
 * a null second argument. getUrl returns the URL the operation was built for.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

public class BackLinkOperation extends SearchOperation {
	private UnicodeURL url;

	/**
	 * Computed once when the class loads, so it exists before any constructor passes it to the
	 * superclass.
	 */
	private final static String operationName = decode("");

    public BackLinkOperation(LinkAssistantProject project, UnicodeURL url, boolean cancelable, Controller controller) {
        super(operationName, project, cancelable, controller);

		this.url = url;
	}

	@Override
	protected void execute() {
		search(new SearchEngineQuery.BackLink(url), null);
	}

    public UnicodeURL getUrl() {
        return url;
    }

    // Restores a string constant masked with a repeating five-value XOR key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key repeats every five characters, so index 7 uses the same key as index 2 (7 %
            // 5 = 2).
            switch (i % 5) {
                case 0:
                    key = 5;
                    break;
                case 1:
                    key = 44;
                    break;
                case 2:
                    key = 103;
                    break;
                case 3:
                    key = 5;
                    break;
                default:
                    key = 78;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
