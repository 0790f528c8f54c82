package com.calnobex.commons.dynatags;

public class ElseTag extends ThenTag {
	public ElseTag() {
		// Written when the enclosing condition does not hold.
		super("else");
	}

	@Override
	boolean shows(boolean condition) {
		return !condition;
	}
}
