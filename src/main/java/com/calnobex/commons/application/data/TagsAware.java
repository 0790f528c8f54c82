/*
 * Something with a list of tags that can also be read as one string.
 */
package com.calnobex.commons.application.data;

import java.util.List;

public interface TagsAware {
	List<String> getTags();

	void setTags(List<String> tags);

	String getTagsString();
}
