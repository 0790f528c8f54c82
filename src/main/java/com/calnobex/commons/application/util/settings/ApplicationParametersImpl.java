/*
 * Keeps the program's settings as fields of one record and turns them into the objects used for
 * reading pages and for querying search engines. getPageReaderSettings builds the proxy settings
 * and picks a user agent, and getSearchEngineHumanEmulationStrategy turns the pause fields into a
 * range of milliseconds. While USE_DEFAULTS is true, both methods ignore the user agent and pause
 * fields.
 */
package com.calnobex.commons.application.util.settings;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.io.PageReaderSettings;
import com.calnobex.commons.io.proxy.data.ProxySettings;
import com.calnobex.commons.io.proxy.data.UserAgent;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.util.StringUtil;

/**
 * The program's parameters, such as the name it is registered to and how it reads pages; a change of one is told to
 * the record's listeners.
 */
public class ApplicationParametersImpl extends RecordBean {
	public static final StringValueField<ApplicationParametersImpl> PARAMETER_REG_NAME = new StringValueField<>(null, ApplicationParametersImpl.class);
	public static final BooleanValueField<ApplicationParametersImpl> USE_PROXY = new BooleanValueField<>(null, ApplicationParametersImpl.class);
	public static final StringValueField<ApplicationParametersImpl> PROXY_HOST = new StringValueField<>(null, ApplicationParametersImpl.class);
	public static final IntegerValueField<ApplicationParametersImpl> PROXY_PORT = new IntegerValueField<>(null, ApplicationParametersImpl.class, 8080);
	public static final StringValueField<ApplicationParametersImpl> PROXY_USER = new StringValueField<>(null, ApplicationParametersImpl.class);
	public static final StringValueField<ApplicationParametersImpl> PROXY_PASSWORD = new StringValueField<>(null, ApplicationParametersImpl.class);
	/** Whether the user agent and the pauses before search engine requests are the program's own. */
	public static final BooleanValueField<ApplicationParametersImpl> USE_DEFAULTS = new BooleanValueField<>(null, ApplicationParametersImpl.class, true);
	public static final StringValueField<ApplicationParametersImpl> USER_AGENT = new StringValueField<>(null, ApplicationParametersImpl.class);
	public static final BooleanValueField<ApplicationParametersImpl> PAUSE = new BooleanValueField<>(null, ApplicationParametersImpl.class, true);
	/**
	 * Whole seconds: a value of 3 gives a longest pause of 3000 ms, and a shortest of 1000 ms when
	 * RANDOM_PAUSE is set.
	 */
	public static final IntegerValueField<ApplicationParametersImpl> PAUSE_SECONDS = new IntegerValueField<>(null, ApplicationParametersImpl.class, 3);
	/** Whether a pause lasts from a third of the seconds to all of them, at random, instead of all of them. */
	public static final BooleanValueField<ApplicationParametersImpl> RANDOM_PAUSE = new BooleanValueField<>(null, ApplicationParametersImpl.class, true);

	/**
	 * Makes a stand-alone settings record over a database of its own.
	 */
	public ApplicationParametersImpl() {
		super(new Database(null));
		// Done after super returns, because the record cannot be handed to its database while it
		// is still being built.
		getDatabase().setRootRecord(this);
	}

	/**
	 * Builds a record over an existing database, passing recordId and recordState on to RecordBean
	 * as given.
	 */
	public ApplicationParametersImpl(Database database, long recordId, int recordState) {
		super(database, recordId, recordState);
	}

	public PageReaderSettings getPageReaderSettings() {
		// Proxy authentication is switched on only when PROXY_USER is not empty.
		ProxySettings proxy = new ProxySettings(get(USE_PROXY), get(PROXY_HOST), get(PROXY_PORT),
				!StringUtil.isEmpty(get(PROXY_USER)), get(PROXY_USER), get(PROXY_PASSWORD));
		// The typed user agent is used only when USE_DEFAULTS is off and USER_AGENT is not empty.
		// Otherwise UserAgent.XP_USER_AGENT is used.
		boolean own = !get(USE_DEFAULTS) && !StringUtil.isEmpty(get(USER_AGENT));
		return new PageReaderSettings(proxy, own ? new UserAgent(get(USER_AGENT)) : UserAgent.XP_USER_AGENT);
	}

	public SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy() {
		if (get(USE_DEFAULTS)) {
			return new SearchEngineHumanEmulationStrategy(1000, 3000);
		}
		// Multiplying by 1000L does the arithmetic in long. With PAUSE off, both ends of the range
		// are 0.
		long max = get(PAUSE) ? get(PAUSE_SECONDS) * 1000L : 0;
		// Example: PAUSE_SECONDS 5 gives a longest pause of 5000 ms; with RANDOM_PAUSE the
		// shortest is 5000 / 3 = 1666 ms (long division), otherwise it is also 5000.
		return new SearchEngineHumanEmulationStrategy(get(RANDOM_PAUSE) ? max / 3 : max, max);
	}
}
