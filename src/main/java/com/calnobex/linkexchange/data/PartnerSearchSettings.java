/*
 * Mutable set of options for a partner search crawl, with defaults set in the constructor.
 * Subdomains, robots checks, anchor checks, link following and meta checks start enabled, and
 * title checks start disabled. The title and description templates start from two built-in
 * strings. Booleans that are not set there, such as noFollow, ignoreNoIndex, useProxy and
 * useCookies, start false; minLinks starts at 0, and customHeader and baseUrl start null.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.util.UnicodeURL;

public class PartnerSearchSettings {
	private String titleTemplate;
	private boolean noFollow;
	private String descriptionTemplate;
	private boolean followLinks;
	private boolean includeSubdomains;
	private boolean checkRobots;
	private boolean ignoreNoIndex;
	private boolean checkAnchors;
	private boolean checkMeta;
	private boolean checkTitles;
	private int minLinks;
	private String customHeader;
	private boolean useProxy;
	private boolean useCookies;
	private UnicodeURL baseUrl;
	/**
	 * threadCount starts at 1 and maxPages at -1; neither changes unless a setter is called, and
	 * threadCount has no setter in this class.
	 */
	private int threadCount = 1;
	private int maxPages = -1;
	/**
	 * Index 0 gives the default title template and index 1 the default description template.
	 */
	private static final String[] defaultStrings = new String[] { "".intern(), "".intern() };

	/**
	 * checkMeta and noFollow have no setters, so the values set here and the field defaults are
	 * fixed for each instance.
	 */
	public PartnerSearchSettings() {
		this.includeSubdomains = true;
		this.checkAnchors = true;
		this.checkRobots = true;
		this.followLinks = true;
		this.titleTemplate = defaultStrings[0];
		this.descriptionTemplate = defaultStrings[1];
		this.checkMeta = true;
		this.checkTitles = false;
	}


	public boolean getIncludeSubdomains() {
		return this.includeSubdomains;
	}

	public void setIncludeSubdomains(boolean includeSubdomains) {
		this.includeSubdomains = includeSubdomains;
	}

	public boolean isExtendedLayout() {
		return this.includeSubdomains;
	}

	public boolean getCheckRobots() {
		return this.checkRobots;
	}

	public void setCheckRobots(boolean checkRobots) {
		this.checkRobots = checkRobots;
	}

	public boolean getIgnoreNoIndex() {
		return this.ignoreNoIndex;
	}

	public void setIgnoreNoIndex(boolean ignoreNoIndex) {
		this.ignoreNoIndex = ignoreNoIndex;
	}

	public boolean getCheckAnchors() {
		return this.checkAnchors;
	}

	public void setCheckAnchors(boolean checkAnchors) {
		this.checkAnchors = checkAnchors;
	}

	public int getMaxPages() {
		return this.maxPages;
	}

	public void setMaxPages(int maxPages) {
		this.maxPages = maxPages;
	}

	public boolean isNoFollow() {
		return this.noFollow;
	}

	public boolean isFollowLinks() {
		return this.followLinks;
	}

	public void setFollowLinks(boolean followLinks) {
		this.followLinks = followLinks;
	}

	public String getTitleTemplate() {
		return this.titleTemplate;
	}

	public void setTitleTemplate(String titleTemplate) {
		this.titleTemplate = titleTemplate;
	}

	public String getDescriptionTemplate() {
		return this.descriptionTemplate;
	}

	public void setDescriptionTemplate(String descriptionTemplate) {
		this.descriptionTemplate = descriptionTemplate;
	}

	public boolean isCheckMeta() {
		return this.checkMeta;
	}

	public boolean isCheckTitles() {
		return this.checkTitles;
	}

	public void setCheckTitles(boolean checkTitles) {
		this.checkTitles = checkTitles;
	}

	public int getMinLinks() {
		return this.minLinks;
	}

	public void setMinLinks(int minLinks) {
		this.minLinks = minLinks;
	}

	public boolean isUseProxy() {
		return this.useProxy;
	}

	public void setUseCookies(boolean useCookies) {
		this.useCookies = useCookies;
	}

	public boolean isUseCookies() {
		return this.useCookies;
	}

	public String getCustomHeader() {
		return this.customHeader;
	}

	public void setCustomHeader(String customHeader) {
		this.customHeader = customHeader;
	}

	public UnicodeURL getBaseUrl() {
		return this.baseUrl;
	}

	public void setBaseUrl(UnicodeURL baseUrl) {
		this.baseUrl = baseUrl;
	}
}
