/*
 * Holds an AWT Component together with a text string, both fixed at construction. The
 * package-visible constructor ignores its EmptyMarker argument and only delegates to the private
 * one.
 */
package com.calnobex.linkexchange;

import java.awt.Component;

class ComponentTextPair
{
	private Component component;
	private String text;

	private ComponentTextPair(Component component, String text)
	{
		this.component = component;
		this.text = text;
	}

	public Component getComponent() {
		return this.component;
	}

	public String getText() {
		return this.text;
	}

	ComponentTextPair(Component component, String text, EmptyMarker creator)
	{
		this(component, text);
	}
}
