package com.calnobex.linkexchange;

/** Marks the package-level constructor of PartnerPageScanner. */
final class ScannerAccess {
	/**
	 * No instance can exist, so a parameter of this type can only be null.
	 */
	private ScannerAccess() {
	}
}
