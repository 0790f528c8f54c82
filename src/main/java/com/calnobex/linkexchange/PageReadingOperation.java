/*
 * Reads the text of one page as an indeterminate operation, using the given page reader settings.
 * execute stores the text for getPageText and wraps any IOException in the framework's
 * ExecutionException. Instances come through the package constructor, whose PageReadingAccess
 * argument is ignored.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.ExecutionException;
import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.util.UnicodeURL;

import java.io.IOException;

class PageReadingOperation extends IndeterminateOperation {
	
	private PageReaderSettings settings;
	private final UnicodeURL url;
	private String pageText;    
	private static final String title;
	static {
		// XOR-decodes the stored text
		char[] chars = "".toCharArray();
		int[] key = {19, 33, 102, 68, 98};
		for (int n = 0; n < chars.length; n++) {
			chars[n] = (char) (chars[n] ^ key[n % 5]);
		}
		title = new String(chars).intern();
	}
		
	private PageReadingOperation(PageReaderSettings settings, UnicodeURL url) {
		super(title);
		this.settings = settings;
	    this.url = url;
	    
	}

	public void execute() throws ExecutionException, InterruptedException {
		
		try {
			PageReader pageReader = new PageReader(settings);
			pageText = pageReader.readPage(url);
		} catch (IOException e) {
		    // The IOException is kept as the cause of the ExecutionException that execute throws.
		    throw new ExecutionException(e);
		}
	}
	
	public String getPageText() {
		// Null until execute has completed without an exception.
		return pageText;
	}

	PageReadingOperation(PageReaderSettings settings, UnicodeURL url, PageReadingAccess access) {
		this(settings, url);
	}
}
