/*
 * Runnable that, when run, has the owning popularity controller show an error dialog with the
 * localized popularity not-found text and an empty title.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.ProjectInfo;

import javax.swing.JOptionPane;

/** The engine has no page for the project's site. */
class FileNotFoundErrorTask implements Runnable {
	final LinkPopularityController owner;
	final ProjectInfo project;

	FileNotFoundErrorTask(LinkPopularityController owner, ProjectInfo project) {
		this.owner = owner;
		this.project = project;
	}

	public void run() {
		owner.showMessageDialog(LinkExchangeTexts.get("popularity.notFound"), "", JOptionPane.ERROR_MESSAGE);
	}
}
