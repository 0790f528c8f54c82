package com.calnobex.commons.io.proxy.data;

/**
 * The User-Agent header sent with each request.
 */
public class UserAgent {
	/**
	 * A shared ready-made value; other agents can be made with the constructor.
	 */
	public static final UserAgent XP_USER_AGENT = new UserAgent("Mozilla/5.0 (Windows; U; Windows NT 5.1)");

	private final String value;

	public UserAgent(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
