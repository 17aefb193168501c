package com.zallelix.common.snmp.trap;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.zallelix.common.snmp.trap.messages"; //$NON-NLS-1$

	/**
	 * Loaded once at class initialisation. If the bundle is absent, loading this class fails, and
	 * so does every getString call.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * 
	 * Description:Get message by key.
	 * @param key string key
	 * @return the string value or '!'+key+'!' string .
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key comes back wrapped, e.g. key "x" gives "!x!", so gaps show in output
			// instead of throwing.
			return '!' + key + '!';
		}
	}
}
