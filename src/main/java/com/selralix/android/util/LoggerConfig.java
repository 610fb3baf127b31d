/*
 * Holds one compile-time boolean constant, set to true.
 */
package com.selralix.android.util;

public class LoggerConfig {
	public static final boolean ON = true;
}
