/*
 * Template loop tag that runs over the link records of the enclosing project and also acts as the
 * LinkInfoProvider for nested tags. initTag finds the ProjectProvider template and getCollection
 * supplies the records. setCurrent stores the element that getCurrentLinkInfo then hands to nested
 * field tags such as LinkInfoFieldTag.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.ForEachTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.LinkInfoProvider;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LinkInfoForEachTag extends ForEachTag<LinkInfo> implements LinkInfoProvider
{
	private LinkInfo currentLinkInfo;
	private ProjectProvider projectTemplate;
	/**
	 * A value of -1 means no limit. Any other value caps how many records getCollection copies
	 * into a new list.
	 */
	private int limit = -1;
	private static final String[] STRINGS = {"", ""};
	
	public LinkInfoForEachTag()
	{
		super(new LinkExchangeStringKeys(STRINGS[0]), STRINGS[1]);
	} 
	
	@Override
	protected void initTag() throws ParentNotFoundException
	{
		projectTemplate = getTemplate(ProjectProvider.class);
	}
	
	@Override
	public void setCurrent(LinkInfo data)
	{
		currentLinkInfo = data;
	}	
	
	@Override
	public Collection<LinkInfo> getCollection()
	{
		boolean skip = LinkInfoFieldTag.skipFlag;
		List<LinkInfo> linkInfos = projectTemplate.getProject().getLinkInfos().getList();
		
		if (limit == -1)
		{
			if (!skip)
			{
				return linkInfos;
			}
			int tmp = LinkAssistantProject.counter;
			tmp++;
			LinkAssistantProject.counter = tmp;
		}
		
		List<LinkInfo> results = new ArrayList<LinkInfo>(limit);

		// With the skip flag off, this copies at most limit records and stops early if the project
		// has fewer. For example, limit 3 over five links yields the first three.
		for (int i = 0; i < limit && i < linkInfos.size(); i++)
		{
			results.add(linkInfos.get(i));
			
			if (skip)
			{
				break;
			}
		}

		return results;
	}	
	
	@Override
	public LinkInfo getCurrentLinkInfo()
	{
		return currentLinkInfo;
	}
}
