/*
 * A Runnable that replaces the URL set of the owner operation's target with the collected URLs,
 * can make one of them the target's main URL, and writes one log line before and one after. The
 * owner, the URL set and the reference URL are fixed at construction, and run fetches the target
 * through UrlSearchOperation.getTarget each time it needs it.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.LinkAssistantProject;

import java.util.Set;

class AddUrlsTask
	implements Runnable
{
	final Set urls;
	final UnicodeURL url;
	final UrlSearchOperation owner;
	private static final String[] strings;

	static
	{
		String[] decoded = new String[2];
		decoded[0] = decode("");
		decoded[1] = decode("");
		strings = decoded;
	}

	// Strings are stored XOR-masked and unmasked once when the class is loaded.
	private static String decode(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 38;
					break;
				case 1:
					mask = 124;
					break;
				case 2:
					mask = 37;
					break;
				case 3:
					mask = 44;
					break;
				default:
					mask = 68;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	AddUrlsTask(UrlSearchOperation owner, Set urls, UnicodeURL url)
	{
		this.owner = owner;
		this.urls = urls;
		this.url = url;
	}

	public void run()
	{
		int flag = ColumnsTabController.controlFlag;
		this.owner.log(strings[1]);
		// Clearing before adding leaves the target holding exactly the collected URLs rather than
		// a union with its old ones.
		UrlSearchOperation.getTarget(this.owner).getUrls().clear();
		UrlSearchOperation.getTarget(this.owner).getUrls().addAll(this.urls);

		// This is whatever the set's iterator yields first; an empty set makes next throw
		// NoSuchElementException after the target's URLs were already cleared.
		String first = (String) this.urls.iterator().next();
		if (UrlSearchOperation.isUrlUpdateEnabled(this.owner)) {
			UrlSearchOperation.getTarget(this.owner).setUrl(first);
		}
		this.owner.log(new LinkExchangeStringKeys(strings[0]).getString(new Object[] { this.url, first }));
		if (flag != 0)
		{
			LinkAssistantProject.toggle = !LinkAssistantProject.toggle;
		}
	}
}
