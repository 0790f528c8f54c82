package com.calnobex.commons.dynatags;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A template whose tags may also take their context from a data object, and may import other templates.
 */
public class AdvRootTag extends RootTag {
	private final File outputFolder;

	public AdvRootTag(File outputFolder, CTagFactory factory, String text, Object data) throws IOException, GeneratorException {
		// Imports are read only when written, after this constructor returns, so the folder is set
		// by then.
		super(factory, text, data);
		this.outputFolder = outputFolder;
	}

	/** The text of an imported template; by default a file in the output folder. */
	public InputStream getImport(String path) throws IOException {
		// Paths resolve against the output folder; the caller closes the stream.
		return new FileInputStream(new File(outputFolder, path));
	}
}
