/*
 * Searches for backlinks to the project's own domain. The domain is read from the project once, at
 * construction, so later changes to the project's domain do not reach an operation that already
 * exists. execute passes that domain as a SearchEngineQuery.BackLink to the inherited search. This
 * operation is always created as cancelable.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.util.UnicodeURL;

public class DomainBackLinksOperation extends SearchOperation {
    private UnicodeURL domain;

    private static final String operationName = decode("");

    public DomainBackLinksOperation(LinkAssistantProject project, Controller controller) {
        super(operationName, project, true, controller);
        this.domain = project.getDomain();
    }

    @Override
    protected void execute() {
        search(new SearchEngineQuery.BackLink(domain), null);
    }

    // Restores a string constant masked with a repeating five-value XOR key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key position is the index modulo 5; for example, index 5 uses the same key as
            // index 0.
            switch (i % 5) {
                case 0:
                    key = 82;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 75;
                    break;
                default:
                    key = 89;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
