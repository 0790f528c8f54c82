// Stand-in for org.osjava.norbert.NoRobotClient (norbert, a robots.txt library not served by Maven Central),
// in the form this program calls it: built on a PageReader and a base URL.
package org.osjava.norbert;

import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.util.UnicodeURL;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the robots.txt of the base URL's site and answers whether a URL of that site may be visited by
 * the user agent: the rules of the group naming the agent, else of "*"; the longest matching Allow or
 * Disallow path wins. A site without robots.txt allows everything.
 */
public class NoRobotClient {
	private final List<String[]> rules = new ArrayList<>();

	public NoRobotClient(PageReader reader, String userAgent, UnicodeURL base) throws NoRobotException {
		String text;
		try {
			text = reader.readPage(new UnicodeURL(base.getDomain(), "/robots.txt"));
		} catch (FileNotFoundException e) {
			return;
		} catch (IOException e) {
			throw new NoRobotException(base.toString(), e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new NoRobotException(base.toString(), e);
		}
		List<String[]> agentRules = new ArrayList<>();
		List<String[]> anyRules = new ArrayList<>();
		List<String> agents = new ArrayList<>();
		boolean inRules = false;
		for (String line : text.split("\r?\n|\r")) {
			int hash = line.indexOf('#');
			line = (hash < 0 ? line : line.substring(0, hash)).trim();
			int colon = line.indexOf(':');
			if (colon < 0) {
				continue;
			}
			String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
			String value = line.substring(colon + 1).trim();
			if (key.equals("user-agent")) {
				if (inRules) {
					agents.clear();
					inRules = false;
				}
				agents.add(value.toLowerCase(Locale.ROOT));
			} else if (key.equals("allow") || key.equals("disallow")) {
				inRules = true;
				if (value.isEmpty()) {
					continue;
				}
				String[] rule = {key, value};
				if (agents.contains("*")) {
					anyRules.add(rule);
				}
				if (!userAgent.equals("*") && agents.contains(userAgent.toLowerCase(Locale.ROOT))) {
					agentRules.add(rule);
				}
			}
		}
		rules.addAll(agentRules.isEmpty() ? anyRules : agentRules);
	}

	public boolean isUrlAllowed(UnicodeURL url) {
		String file = url.toURL().getFile();
		String path = file.isEmpty() ? "/" : file;
		String[] match = null;
		for (String[] rule : rules) {
			if (path.startsWith(rule[1]) && (match == null || rule[1].length() > match[1].length()
					|| rule[1].length() == match[1].length() && rule[0].equals("allow"))) {
				match = rule;
			}
		}
		return match == null || match[0].equals("allow");
	}
}
