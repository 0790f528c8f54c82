package com.calnobex.linkexchange;

/** The check of one partner, made for a PartnersCheckController. */
class PartnerCheckTask {
	/**
	 * The owner is fixed for the task's whole lifetime.
	 */
	final PartnersCheckController owner;

	PartnerCheckTask(PartnersCheckController owner) {
		this.owner = owner;
	}
}
