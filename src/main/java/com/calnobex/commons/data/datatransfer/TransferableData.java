/*
 * Reads a clipboard or drop payload once into a list of strings, preferring the file list flavor
 * when it is offered and otherwise taking the string flavor as text lines.
 */
package com.calnobex.commons.data.datatransfer;

import com.calnobex.commons.util.StringUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What was pasted or dropped: a list of files (their paths), or text (its non-blank lines).
 */
public class TransferableData {
	public enum Type {
		TEXT, FILES
	}

	private final Type type;
	private final List<String> lines = new ArrayList<>();

	public TransferableData(Transferable transferable) throws IOException {
		try {
			if (transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
				type = Type.FILES;
				for (Object file : (List<?>) transferable.getTransferData(DataFlavor.javaFileListFlavor)) {
					// Each entry's toString; for files, their path.
					lines.add(file.toString());
				}
			} else {
				type = Type.TEXT;
				lines.addAll(StringUtil.splitNotEmptyLines((String) transferable.getTransferData(DataFlavor.stringFlavor)));
			}
		} catch (UnsupportedFlavorException e) {
			throw new IOException(e);
		}
	}

	public Type getType() {
		return type;
	}

	public List<String> getLines() {
		return lines;
	}
}
