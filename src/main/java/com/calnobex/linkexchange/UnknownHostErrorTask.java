package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.ProjectInfo;

import javax.swing.JOptionPane;

/** The engine's host is not known: the connection to the Internet is missing. */
class UnknownHostErrorTask implements Runnable {
	final LinkPopularityController owner;
	final ProjectInfo project;

	UnknownHostErrorTask(LinkPopularityController owner, ProjectInfo project) {
		this.owner = owner;
		this.project = project;
	}

	/**
	 * The message is the same whatever project the task was made for; project is not read.
	 */
	public void run() {
		owner.showMessageDialog(LinkExchangeTexts.get("popularity.unknownHost"), "", JOptionPane.ERROR_MESSAGE);
	}
}
