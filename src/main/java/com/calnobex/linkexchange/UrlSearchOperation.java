package com.calnobex.linkexchange;

import com.calnobex.commons.concurrent.util.operations.Operation;

import java.util.Collection;

/** A search for addresses: AddUrlsTask puts those found into the target's list and, if asked, the first into its address. */
abstract class UrlSearchOperation extends Operation {
	/** Where the addresses found go. */
	interface Target {
		Collection<String> getUrls();

		void setUrl(String url);
	}

	/**
	 * Both fields are fixed at construction; the static getters give AddUrlsTask access to them.
	 */
	private final Target target;
	/**
	 * When false, found addresses only fill the list and the target's address stays as it was.
	 */
	private final boolean urlUpdateEnabled;

	UrlSearchOperation(String name, Target target, boolean urlUpdateEnabled) {
		super(name);
		this.target = target;
		this.urlUpdateEnabled = urlUpdateEnabled;
	}

	static Target getTarget(UrlSearchOperation operation) {
		return operation.target;
	}

	static boolean isUrlUpdateEnabled(UrlSearchOperation operation) {
		return operation.urlUpdateEnabled;
	}
}
