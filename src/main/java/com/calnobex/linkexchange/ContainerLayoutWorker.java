/*
 * Routes layout add and remove requests into the content panel of the tab controller's view and
 * ignores the parent passed in. Additions carry a layout constraint string that is built once at
 * class load.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.LayoutWorker;

import java.awt.Container;

class ContainerLayoutWorker extends LayoutWorker {
	private static final String layoutConstraint;
	final LinkExchangeTabController owner;


	static {
		// Each character is XORed with a mask picked by its position modulo 5; for example,
		// position 7 gives 7 % 5 = 2 and mask 17.
		char[] arCh = "".toCharArray();
		int chLength = arCh.length;
		for(int i = 0; i < chLength; i++) {
			int mask = 0;

			switch(i % 5) {
				case 0: mask = 127; break;
				case 1: mask = 122; break;
				case 2: mask = 17; break;
				case 3: mask = 101; break;
				default:mask = 16;
			}

			arCh[i] ^= mask;
		}

		layoutConstraint = new String(arCh).intern();
	}

	ContainerLayoutWorker(LinkExchangeTabController controller) {
		owner = controller;
	}

	public void add(Container parent, Container child) {
		// An empty constraint uses the add overload that takes no constraint.
		if(layoutConstraint.isEmpty()) {
			LinkExchangeTabController.getView(owner).getContentPanel().add(child);
		} else {
			LinkExchangeTabController.getView(owner).getContentPanel().add(child, layoutConstraint);
		}
	}

	public void remove(Container parent, Container child) {
		LinkExchangeTabController.getView(owner).getContentPanel().remove(child);
	}
}
