/*
 * Template tag behind the links page: it gives the tags inside it the project, the current
 * partner, the page number and lists of partners. setProject must come before any count or list
 * call, since these read the project. Only enabled partners count. When pageSize is positive,
 * lists are cut to the slice of the current page: getPartnersBy sorts by a field first and keeps
 * the whole sorted list for getPartnerIndex, while category lists order partners by where their
 * category comes in the tree.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.dynatags.Tag;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.util.Util;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.CategoryTemplate;
import com.calnobex.linkexchange.data.FileNameGenerator;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerLookup;
import com.calnobex.linkexchange.data.PartnerProvider;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The links page: a project's partners, on pages of so many partners each (all on one page if not given).
 */
public class PageTableTag extends Tag implements PartnerLookup, PartnerProvider, CategoryTemplate, CategoryTemplateTag, ProjectProvider, PageProvider {
	private static final String pageSizeParameter = "";
	private int pageSize;
	private LinkAssistantProject project;
	private FileNameGenerator fileNames;
	private String url;
	private boolean wrapped;
	private int page;
	private Partner partner;
	private List<Partner> sorted = Collections.emptyList();

	public PageTableTag() {
		super(null, "");
	}

	@Override
	public void setParameter(String name, String value) throws TagException {
		// Only all-digit values are taken, so "10" sets a size of 10 while "-5" or "ten" leave it
		// unchanged; the parameter is passed on to the base tag either way.
		if (pageSizeParameter.equals(name) && value.matches("\\d+")) {
			pageSize = Integer.parseInt(value);
		}
		super.setParameter(name, value);
	}

	/** Sets what the pages are made of: the project, the pages' file names, their base address and whether they are wrapped into another page. */
	void setProject(LinkAssistantProject project, FileNameGenerator fileNames, String url, boolean wrapped) {
		this.project = project;
		this.fileNames = fileNames;
		// A null base becomes empty, so page addresses are just the file names.
		this.url = url == null ? "" : url;
		this.wrapped = wrapped;
	}

	void setPage(int page) {
		this.page = page;
	}

	int getPageCount() {
		int count = project.getPartners().getEnabledPartnersCount();
		// Ceiling division: 25 enabled partners at 10 a page give 3 pages; with no size or no
		// enabled partners there is one page.
		return pageSize > 0 && count > 0 ? (count + pageSize - 1) / pageSize : 1;
	}

	boolean isWrapped() {
		return wrapped;
	}

	String getPageUrl(int page) {
		return url + fileNames.getFileName(page);
	}

	@Override
	public int getPage() {
		return page;
	}

	@Override
	public int getLastPage() {
		// Zero-based: 3 pages give a last page of 2.
		return getPageCount() - 1;
	}

	@Override
	public LinkAssistantProject getProject() {
		return project;
	}

	public void setCurrentPartner(Partner partner) {
		this.partner = partner;
	}

	@Override
	public Partner getPartner() {
		return partner;
	}

	private List<Partner> onPage(List<Partner> partners) {
		if (pageSize <= 0) {
			return partners;
		}
		// The slice is clamped to the list: with 25 partners, size 10 and page 2 it is items 20 to
		// 24, and a page past the end gives an empty list.
		int from = Math.min(page * pageSize, partners.size());
		return partners.subList(from, Math.min(from + pageSize, partners.size()));
	}

	@Override
	public List<Partner> getPartnersBy(Field<Partner, ?> field) {
		// The whole sorted list is kept, so getPartnerIndex counts across all pages and not within
		// the slice.
		sorted = Util.sort(enabled(), field);
		return onPage(sorted);
	}

	@Override
	public int getPartnerIndex(Partner partner) {
		// -1 for a partner not in the list from the last getPartnersBy call.
		return sorted.indexOf(partner);
	}

	/** The partners whose links go on the pages. */
	private List<Partner> enabled() {
		// Copied, so removing disabled partners leaves the project's own list unchanged.
		List<Partner> partners = new ArrayList<>(project.getPartners().getList());
		partners.removeIf(partner -> !partner.isEnabled());
		return partners;
	}

	private Category categoryOf(Partner partner) {
		// A partner without a category belongs to the root.
		return partner.getCategory() == null ? project.getRootCategory() : partner.getCategory();
	}

	/**
	 * Depth-first, each parent before its children, so the root comes first.
	 */
	private static void addTree(Category category, List<Category> categories) {
		categories.add(category);
		for (Category child : category.getSubCategories()) {
			addTree(child, categories);
		}
	}

	/** The partners in the order of their categories in the tree. */
	private List<Partner> byCategory() {
		List<Category> categories = new ArrayList<>();
		addTree(project.getRootCategory(), categories);
		List<Partner> partners = enabled();
		// Sorts by the category's place in the tree; List.sort is stable, so partners of one
		// category keep the project's order.
		partners.sort((first, second) -> categories.indexOf(categoryOf(first)) - categories.indexOf(categoryOf(second)));
		return partners;
	}

	@Override
	public List<Category> getCategories(boolean includeHidden) {
		List<Category> categories = new ArrayList<>();
		addTree(project.getRootCategory(), categories);
		if (!includeHidden) {
			// A category is hidden when none of the enabled partners on the current page belong to
			// it.
			categories.removeIf(category -> getPartners(category, null).isEmpty());
		}
		return categories;
	}

	@Override
	public List<Partner> getPartners(Category category, Field<Partner, ?> sortField) {
		List<Partner> partners = new ArrayList<>();
		// The page is cut from the tree-ordered list of all categories before filtering, so a
		// category gets only those of its partners whose places fall in this page's slice.
		for (Partner partner : onPage(byCategory())) {
			if (categoryOf(partner) == category) {
				partners.add(partner);
			}
		}
		// With no sort field the partners stay in project order.
		return sortField == null ? partners : Util.sort(partners, sortField);
	}

	@Override
	public CategoryFormatter getCategoryFormatter() {
		// Every category gives its full name whatever its level; a null category gives empty text.
		return (level, category) -> category == null ? "" : category.getFullName();
	}
}
