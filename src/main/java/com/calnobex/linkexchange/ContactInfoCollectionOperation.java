/*
 * Runs as an indeterminate background operation that reads the page at one URL and collects
 * contact information from it. It uses the application's page reader settings and the project's
 * contact keywords. The collected set is stored for getContactInfos once execute finishes. On an
 * IOException it queues an IOExceptionReporter for later, which reports through this operation's
 * controller with its error key, and still rethrows so the operation itself fails. The static
 * accessors let that reporter read the private controller and error key.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.application.controllers.ApplicationControllerImpl;
import com.calnobex.commons.concurrent.util.IndeterminateOperation;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.gui.errorproof.ErrorProofUtil;
import com.calnobex.commons.io.ContactInfoCollector;
import com.calnobex.commons.io.PageReader;
import com.calnobex.commons.util.StringKey;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.linkexchange.data.ProjectInfo;

import java.io.IOException;
import java.util.Set;

public class ContactInfoCollectionOperation extends IndeterminateOperation {

	private Controller controller;
	private ProjectInfo project;
	private final UnicodeURL url;
	private Set<String> contactInfos;
	private StringKey errorKey;
	
	public ContactInfoCollectionOperation(Controller controller, ProjectInfo project, UnicodeURL url, StringKey errorKey) {
		// The title is declared further down, but static initializers run before any constructor,
		// so it is already set here; the URL is appended to it.
		super(title + url);
		this.controller = controller;
		this.project = project;
		this.url = url;
		this.errorKey = errorKey;
	}

	protected void execute() throws InterruptedException, IOException {
		try {
			// Assumes the controller's application controller is an ApplicationControllerImpl; any
			// other type fails here with a ClassCastException.
			ApplicationControllerImpl applicationController = (ApplicationControllerImpl) controller.getApplicationController();
			
			PageReader pageReader = new PageReader(applicationController.getPageReaderSettings());
			
			ContactInfoCollector collector = new ContactInfoPageCollector(this, pageReader, project.getContactKeywords().getStringsArray());
			setContactInfos(collector.getContactInfo(url));
		} catch (IOException e) {
			// Reporting is handed to ErrorProofUtil.invokeLater while the exception is rethrown,
			// so the user sees the error and the caller also sees the failure.
			ErrorProofUtil.invokeLater(new IOExceptionReporter(this, e));
			throw e;
		}
	}

	protected void setContactInfos(Set<String> contactInfos) {
		this.contactInfos = contactInfos;
	}
	
	public Set<String> getContactInfos() {
		// Null until execute has completed without an exception.
		return contactInfos;
	}

	static StringKey getErrorKey(ContactInfoCollectionOperation operation) {
		return operation.errorKey;
	}

	static Controller getController(ContactInfoCollectionOperation operation) {
		return operation.controller;
	}
	
    private static final String title;
    
    static {
		// XOR-decodes the stored text
		char[] chars = "".toCharArray();
		int[] key = {29, 89, 20, 100, 30};
		// Same repeating five-value XOR as in the other operations: char n uses key[n % 5].
		for (int n = 0; n < chars.length; n++) {
			chars[n] = (char) (chars[n] ^ key[n % 5]);
		}
		title = new String(chars).intern();
    }
}
