/*
 * Layout worker that places child containers in the content panel of its owning controller's view
 * rather than in the given parent, which both add and remove ignore. The layout constraint used by
 * add is built once in the static initializer.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;

import java.awt.Container;

class LayoutContainerWorker extends LayoutWorker {
	LayoutContainerWorker(LinkExchangeTabController controller) {
		super();
		owner = controller;
	}

	public void add(Container parent, Container child) {
		// With an empty key the child is added with no constraint; otherwise the key is passed as
		// the layout constraint.
		if (constraintKey.isEmpty()) {
			LinkExchangeTabController.getView(owner).getContentPanel().add(child);
		} else {
			LinkExchangeTabController.getView(owner).getContentPanel().add(child, constraintKey);
		}
	}

	public void remove(Container parent, Container child) {
		LinkExchangeTabController.getView(owner).getContentPanel().remove(child);
	}

	final LinkExchangeTabController owner;

	private static final String constraintKey;

	static {
		char[] chars = "".toCharArray();
		int index = 0;
		// XOR-decodes the text with a five-value rotating key
		while (index < chars.length) {
			int key;
			switch (index % 5) {
			case 0:
				key = 24;
				break;
			case 1:
				key = 3;
				break;
			case 2:
				key = 47;
				break;
			case 3:
				key = 12;
				break;
			default:
				key = 51;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		}
		constraintKey = new String(chars).intern();
	}
}
