/*
 * Base for template tags that print one field of the current link record. initTag finds an
 * enclosing LinkInfoProvider template, and transform later reads that provider's current LinkInfo
 * and writes the configured field as text. initTag must run first, and a missing provider surfaces
 * as ParentNotFoundException.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.util.StringKey;
import com.calnobex.linkexchange.data.LinkInfo;
import com.calnobex.linkexchange.data.LinkInfoProvider;

import java.io.IOException;
import java.io.Writer;

public abstract class LinkInfoFieldTag extends EmptyTag
{
	private RecordBeanField<LinkInfo, ?> recordField;
	private LinkInfoProvider linkInfoProvider;
	public static boolean skipFlag;
	
	protected LinkInfoFieldTag(StringKey element, String description, RecordBeanField<LinkInfo, ?> recordField)
	{
		super(element, description);

		this.recordField = recordField;
	}

	@Override
	protected void initTag() throws ParentNotFoundException
	{
		linkInfoProvider = getTemplateOrThrowParentNotFound(LinkInfoProvider.class);
	}
	
	@Override
	protected void transform(Writer writer) throws IOException
	{
		LinkInfo linkInfo = linkInfoProvider.getCurrentLinkInfo();
		
		// Nothing is written when there is no current record or when the field value is null, so
		// absent data gives empty output rather than the text "null".
		if (linkInfo != null)
		{
			Object value = linkInfo.get(recordField);
			
			if (value != null)
			{
				IOUtils.append(writer, value.toString());
			}
		}
	}
}
