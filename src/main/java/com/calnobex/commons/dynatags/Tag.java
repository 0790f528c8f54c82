package com.calnobex.commons.dynatags;

import com.calnobex.commons.util.StringKey;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tag of a template. In a template's text it stands as {@code <%name key="value"%>} … {@code <%/name%>},
 * or {@code <%name key="value"/%>} where it has no body.
 */
public abstract class Tag {
	static final String OPEN = "<%";
	static final String CLOSE = "%>";
	/**
	 * Marks an end tag at the start, and a tag without a body at the end, of the text between the
	 * delimiters.
	 */
	static final String END = "/";

	private final String name;
	/**
	 * Insertion order is kept so parameters are written back in the order they were read.
	 */
	private final Map<String, String> parameters = new LinkedHashMap<>();
	Tag parent;
	/**
	 * Null for a tag without a body; by default such a tag writes nothing.
	 */
	protected TagBody tagBody;

	protected Tag(StringKey description, String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setParameter(String name, String value) throws TagException {
		// A repeated name keeps the last value.
		parameters.put(name, value);
	}

	/** The tag's name in a template's text: its name, or the name of its class where its name is empty. */
	static String textName(String name, Class<?> type) {
		return name.isEmpty() ? type.getSimpleName() : name;
	}

	public String getRepresentation() {
		// The bodiless form, as in <%name a="1"/%>.
		return OPEN + textName(name, getClass()) + parameters() + END + CLOSE;
	}

	public String getStartRepresentation() {
		return OPEN + textName(name, getClass()) + parameters() + CLOSE;
	}

	public String getEndRepresentation() {
		return OPEN + END + textName(name, getClass()) + CLOSE;
	}

	private String parameters() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> parameter : parameters.entrySet()) {
			// & is escaped first so the & in an escaped quote is not escaped again.
			String value = parameter.getValue().replace("&", "&amp;").replace("\"", "&quot;");
			text.append(' ').append(parameter.getKey()).append("=\"").append(value).append('"');
		}
		return text.toString();
	}

	/** Called once the whole template is read, parents first. */
	protected void initTag() throws ParentNotFoundException {
	}

	/** The nearest enclosing tag of the type, or else the data of the root, if it is of that type. */
	protected <T> T getTemplate(Class<T> type) {
		for (Tag tag = parent; tag != null; tag = tag.parent) {
			if (type.isInstance(tag)) {
				return type.cast(tag);
			}
			// The root's data is checked only on reaching a root, after all nearer tags.
			if (tag instanceof RootTag && type.isInstance(((RootTag) tag).data)) {
				return type.cast(((RootTag) tag).data);
			}
		}
		return null;
	}

	protected <T> T getTemplateOrThrowParentNotFound(Class<T> type) throws ParentNotFoundException {
		T template = getTemplate(type);
		if (template == null) {
			// For tags that must sit inside a tag of the given type.
			throw new ParentNotFoundException(this, type);
		}
		return template;
	}

	protected void transform(Writer out) throws IOException {
		if (tagBody != null) {
			tagBody.transform(out);
		}
	}
}
