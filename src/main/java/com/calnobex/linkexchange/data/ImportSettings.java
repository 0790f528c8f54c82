package com.calnobex.linkexchange.data;

import com.calnobex.commons.concurrent.util.operations.Operation;
import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UnicodeURL;

import java.util.List;

/**
 * An import of partners into the open project: execute() finds them, puts the new ones in partnerList and
 * hands each to importPartner, which files it in its category and status and adds it to the project.
 */
public abstract class ImportSettings extends Operation {
	protected final LinkAssistantProject project;
	protected final Controller controller;
	/** The partners this import added. */
	protected final Partners partnerList;
	/**
	 * Not final: setExtraOption may change it before execute runs.
	 */
	private boolean considerSubdomains;

	protected ImportSettings(String name, LinkAssistantProject project, boolean considerSubdomains, Controller controller) {
		super(name);
		this.project = project;
		this.controller = controller;
		this.considerSubdomains = considerSubdomains;
		// partnerList belongs to this import, apart from the project's own partner list; every
		// imported partner ends up in both.
		partnerList = new Partners(project);
	}

	/** Whether the project has a partner of this domain already (ignoring "www." if subdomains are considered). */
	protected boolean containsDomain(UnicodeURL domain) {
		return project.getPartners().isDomainAlreadyInList(domain, considerSubdomains);
	}

	/**
	 * Category and status are applied before the partner joins the project, and its domain is
	 * logged once added.
	 */
	protected void importPartner(Partner partner) {
		applyCategory(partner);
		applyStatus(partner);
		project.getPartners().add(partner);
		log(StringUtil.toString(partner.getLinkInfo().getDomain()));
	}

	public List<Partner> getAddedPartners() {
		return partnerList.getList();
	}

	/** Limits the import to the given partners of its source; all of them by default. */
	public void setPartners(List<Partner> partners) {
	}

	/** Whether "www." and the bare domain count as one site. */
	public void setExtraOption(boolean considerSubdomains) {
		this.considerSubdomains = considerSubdomains;
	}

	/** Whether the import has found partners to add. */
	public boolean isReady() {
		// False until execute has put partners in partnerList.
		return !partnerList.isEmpty();
	}

	public boolean isPartnerImport() {
		return false;
	}

	public void applyCategory(Partner partner) {
	}

	public void applyStatus(Partner partner) {
	}

	/** Runs the import now; a failure goes to the controller. */
	public void executeOperation() {
		try {
			run();
		} catch (InterruptedException e) {
			// Restores the interrupt flag for callers; the error check below still runs.
			Thread.currentThread().interrupt();
		}
		// A failure recorded by the operation goes to the controller instead of being thrown.
		if (getError() != null) {
			controller.handleException(getError());
		}
	}
}
