package com.calnobex.commons.dynatags;

public class IllegalTagParameterValueException extends TagException {
	public IllegalTagParameterValueException(Tag tag, String name, String value) {
		// The message is name=value; for example, name size and value x give size=x.
		super(name + '=' + value, tag);
	}
}
