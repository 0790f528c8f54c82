// Stand-in for org.osjava.norbert.NoRobotException (norbert, a robots.txt library not served by Maven Central).
package org.osjava.norbert;

public class NoRobotException extends Exception {
	public NoRobotException(String message, Throwable cause) {
		super(message, cause);
	}
}
