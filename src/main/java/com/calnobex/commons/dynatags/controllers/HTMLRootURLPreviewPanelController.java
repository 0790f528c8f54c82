package com.calnobex.commons.dynatags.controllers;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Previews the pages of a template: writes them into a new folder and shows the first, under the address of the pages. */
public abstract class HTMLRootURLPreviewPanelController extends PreviewPanelController {
	private PreviewGeneratorBinder binder;

	protected abstract List<File> generateLinksPage(boolean wrappedFileOnly, File rootDirectory, String url) throws IOException, TagException, InterruptedException;

	protected abstract PreviewGeneratorBinder addModifyListener();

	protected abstract UnicodeURL getRelativeURL();

	@Override
	protected void refreshData() throws Exception {
		// The first generated file is the page shown, so the list must not be empty.
		List<File> files = generateLinksPage(false, Util.createRandomFolder(), "");
		UnicodeURL url = getRelativeURL();
		// A null relative URL shows an empty address.
		addressLabel.setText(url == null ? "" : url.toString());
		showURL(files.get(0).toURI().toURL());
		// The listener is added only on the first refresh, so later refreshes do not stack
		// listeners.
		if (binder == null) {
			binder = addModifyListener();
		}
	}
}
