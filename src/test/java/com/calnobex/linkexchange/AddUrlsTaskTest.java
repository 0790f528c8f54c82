package com.calnobex.linkexchange;

import com.calnobex.commons.util.UnicodeURL;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class AddUrlsTaskTest {
	static class Target implements UrlSearchOperation.Target {
		final List<String> urls = new ArrayList<>(List.of("http://old.test/"));
		String url;

		public Collection<String> getUrls() {
			return urls;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}

	@Test
	void foundUrlsReplaceTheListAndTheFirstBecomesTheAddressOnlyIfAsked() throws Exception {
		for (boolean update : new boolean[] {true, false}) {
			Target target = new Target();
			UrlSearchOperation operation = new UrlSearchOperation("", target, update) {
			};
			new AddUrlsTask(operation, Set.of("http://found.test/"), new UnicodeURL("http://site.test/")).run();
			assertEquals(List.of("http://found.test/"), target.urls);
			assertEquals(update ? "http://found.test/" : null, target.url);
		}
	}
}
