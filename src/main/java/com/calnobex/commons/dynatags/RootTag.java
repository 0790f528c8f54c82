/*
 * Parses template text into a tree of text and tags, then renders it. read scans the text for tag
 * markers and asks the factory for each named tag. It then sets the tag's parameters and keeps
 * tags that have bodies on a stack until their end tag. After the whole text is read, init calls
 * initTag down the tree, parents before children. transform() renders the tree into a string.
 */
package com.calnobex.commons.dynatags;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A template read from its text: the text and tags of the template make its body.
 */
public class RootTag extends Tag {
	/**
	 * Matches name="value" pairs. A value cannot hold a raw quote, so a quote is written as
	 * &quot;.
	 */
	private static final Pattern PARAMETER = Pattern.compile("([^\\s=]*)=\"([^\"]*)\"");
	private final CTagFactory factory;
	/**
	 * The context object that getTemplate offers to descendant tags; it is null when the public
	 * constructor is used.
	 */
	final Object data;

	public RootTag(CTagFactory ownerFactory, String text) throws TagException {
		this(ownerFactory, text, null);
	}

	RootTag(CTagFactory factory, String text, Object data) throws TagException {
		super(null, "");
		this.factory = factory;
		this.data = data;
		tagBody = new TagBody();
		read(text, this);
	}

	/** Reads the text into the body of the given tag, then initializes the tags read. */
	void read(String text, Tag into) throws TagException {
		Deque<Tag> open = new ArrayDeque<>();
		Deque<String> openNames = new ArrayDeque<>();
		Tag current = into;
		int position = 0;
		while (true) {
			int start = text.indexOf(OPEN, position);
			// The text before each tag is always added, even when empty, so text and tags
			// alternate: "a<%x/%>b" gives "a", x, "b".
			current.tagBody.getBodyElements().add(text.substring(position, start < 0 ? text.length() : start));
			if (start < 0) {
				break;
			}
			// findClose skips any %> that stands inside a quoted parameter value.
			int end = findClose(text, start + OPEN.length());
			if (end < 0) {
				throw new TagException(text.substring(start), current);
			}
			String inner = text.substring(start + OPEN.length(), end);
			position = end + CLOSE.length();
			if (inner.startsWith(END)) {
				// An end tag must name the innermost open tag; any other end tag, or one with
				// nothing open, is an error.
				if (open.isEmpty() || !inner.substring(END.length()).equals(openNames.peek())) {
					throw new TagException(inner, current);
				}
				open.pop();
				openNames.pop();
				current = open.isEmpty() ? into : open.peek();
				continue;
			}
			// A trailing slash means the tag has no body: it is added to the current body but
			// never opened.
			boolean empty = inner.endsWith(END);
			if (empty) {
				inner = inner.substring(0, inner.length() - END.length());
			}
			int nameEnd = 0;
			while (nameEnd < inner.length() && !Character.isWhitespace(inner.charAt(nameEnd))) {
				nameEnd++;
			}
			String name = inner.substring(0, nameEnd);
			Tag tag = factory.createTag(name);
			Matcher parameter = PARAMETER.matcher(inner.substring(nameEnd));
			while (parameter.find()) {
				// Undoes Tag.parameters' escaping in reverse order, so a value written as
				// &amp;quot; comes back as &quot;.
				tag.setParameter(parameter.group(1), parameter.group(2).replace("&quot;", "\"").replace("&amp;", "&"));
			}
			tag.parent = current;
			current.tagBody.getBodyElements().add(new TagBodyElement(tag));
			if (!empty) {
				tag.tagBody = new TagBody();
				open.push(tag);
				openNames.push(name);
				current = tag;
			}
		}
		if (!open.isEmpty()) {
			// Text that ends with tags still open reports the innermost one.
			throw new TagException(openNames.peek(), open.peek());
		}
		init(into);
	}

	private static int findClose(String text, int from) {
		boolean quoted = false;
		for (int i = from; i < text.length(); i++) {
			if (text.charAt(i) == '"') {
				quoted = !quoted;
			} else if (!quoted && text.startsWith(CLOSE, i)) {
				return i;
			}
		}
		return -1;
	}

	private static void init(Tag tag) throws ParentNotFoundException {
		for (Object element : tag.tagBody.getBodyElements()) {
			if (element instanceof TagBodyElement) {
				Tag child = ((TagBodyElement) element).getTag();
				child.initTag();
				if (child.tagBody != null) {
					init(child);
				}
			}
		}
	}

	public String transform() throws IOException {
		StringWriter out = new StringWriter();
		transform(out);
		return out.toString();
	}
}
