/*
 * Turns a project's template text into one or more page files. A single tag factory, built once
 * from a fixed list of tag instances, lets the template parser create each named tag. generate
 * parses the template and hands the project to the page table tag. It then transforms the whole
 * tree once per page, moving the table to that page before each pass. The same numbered name
 * generator is given to the page table and used for the written file names.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.AdvTemplateTagFactory;
import com.calnobex.commons.dynatags.CTagFactory;
import com.calnobex.commons.dynatags.Tag;
import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.TemplateSettings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes the files of a project's links pages from a template.
 */
public final class LinksPageGenerator {
	/** The links-page tags, and their names and classes. */
	static final Tag[] TAGS = {new PageTableTag(), new VisibilityConditionTag(), new CategoryForEachTag(),
			new TemplateOutputTag(), new PartnerForEachTag(), new IconSectionTag(), new AnchorTag(), new LinkUrlTag(),
			new PartnerNameColumn(), new PartnerPlacedOnColumn(), new AlternateUrlTag(), new DescriptionConditionTag(), new DescriptionTag(),
			new ExtraLinkConditionTag(), new ExtraLinkTag(), new FirstPageConditionTag(), new PreviousPageConditionTag(),
			new PagesTag(), new PageLinkConditionTag(), new PageNumberTag(), new PageUrlTag(), new NextPageConditionTag(),
			new LastPageConditionTag(), new ImageBaseTag(), new LinkInfoForEachTag(), new LinkInfoDomainController(),
			new IconImageTag(), new PageRankPopularityColumn(), new PopularityController(), new MsnPopularityMapTag()};
	/**
	 * Filled by factory() in the same order as TAGS, so index i of each array describes the same
	 * tag.
	 */
	static final String[] TAG_NAMES = new String[TAGS.length];
	static final Class[] TAG_CLASSES = new Class[TAGS.length];
	/**
	 * Must stay declared after the two arrays, because static fields initialise in text order and
	 * factory() writes into them; declared earlier, it would meet null arrays and throw.
	 */
	static CTagFactory tagFactory = factory();

	private LinksPageGenerator() {
	}

	private static CTagFactory factory() {
		for (int i = 0; i < TAGS.length; i++) {
			TAG_NAMES[i] = TAGS[i].getName();
			TAG_CLASSES[i] = TAGS[i].getClass();
		}
		return new AdvTemplateTagFactory(TAG_NAMES, TAG_CLASSES);
	}

	/**
	 * Writes the pages into the folder, each partner on one of them; only the first page if it is to be wrapped
	 * into another. Returns the files written.
	 */
	public static List<File> generate(File rootDirectory, LinkAssistantProject project, TemplateSettings templateSettings, String url, boolean wrappedFileOnly) throws IOException, TagException, InterruptedException {
		// Parses the template once, and the same tag tree is reused for every page.
		ContentRootTag root = new ContentRootTag(tagFactory, templateSettings.getTemplateText());
		PageTableTag pageTable = root.getBodyTag();
		NumberedFileNameGenerator fileNames = new NumberedFileNameGenerator(new PageFileNaming(templateSettings, false), 0);
		pageTable.setProject(project, fileNames, url, wrappedFileOnly);
		// With wrappedFileOnly, only page 0 is written, whatever the table's page count.
		int pageCount = wrappedFileOnly ? 1 : pageTable.getPageCount();
		List<File> files = new ArrayList<>();
		// Creates the folder and any missing parents before the first save.
		rootDirectory.mkdirs();
		for (int page = 0; page < pageCount; page++) {
			// Checked before each page, so a cancelled run stops between files. Thread.interrupted
			// also clears the flag, and the files already written stay on disk.
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}
			// Must come before transform, which renders whichever page the table is set to.
			pageTable.setPage(page);
			File file = new File(rootDirectory, fileNames.getFileName(page));
			StringUtil.save(file, root.transform());
			files.add(file);
		}
		return files;
	}
}
