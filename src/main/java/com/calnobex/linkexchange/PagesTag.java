/*
 * Template loop over page numbers from the enclosing page table, each passed to setCurrent so
 * nested tags can read it as the current page.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.ForEachTag;
import com.calnobex.commons.dynatags.IllegalTagParameterValueException;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.dynatags.TagException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Loops over the pages, or over so many of them around the current page.
 */
public class PagesTag extends ForEachTag<Integer> implements PageProvider {
	private static final String countParameter = "";
	private int count;
	private PageTableTag pageTable;
	private int page;
	private int lastPage;

	public PagesTag() {
		super(null, "");
	}

	@Override
	public void setParameter(String name, String value) throws TagException {
		if (countParameter.equals(name)) {
			try {
				// A value that is not an integer fails the tag; the parameter still goes on to the
				// superclass.
				count = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				throw new IllegalTagParameterValueException(this, name, value);
			}
		}
		super.setParameter(name, value);
	}

	@Override
	protected void initTag() throws ParentNotFoundException {
		pageTable = getTemplateOrThrowParentNotFound(PageTableTag.class);
	}

	@Override
	public Collection<Integer> getCollection() {
		int first = 0;
		lastPage = pageTable.getLastPage();
		if (count > 0 && count <= lastPage) {
			// Centres a window of count pages on the table's current page, pushed back inside
			// 0..lastPage. Example: lastPage 9, count 5: current 1 gives 0..4, current 4 gives
			// 2..6, current 8 gives 5..9. A count of zero or less, or above lastPage, leaves every
			// page in the loop.
			first = Math.max(0, Math.min(pageTable.getPage() - count / 2, lastPage + 1 - count));
			// getLastPage then reports the window's end, not the table's.
			lastPage = first + count - 1;
		}
		List<Integer> pages = new ArrayList<>();
		for (int i = first; i <= lastPage; i++) {
			pages.add(i);
		}
		return pages;
	}

	@Override
	public void setCurrent(Integer page) {
		this.page = page;
	}

	@Override
	public int getPage() {
		return page;
	}

	@Override
	public int getLastPage() {
		return lastPage;
	}
}
