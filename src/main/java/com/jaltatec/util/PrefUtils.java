/*
 * Wraps the app's default SharedPreferences in static getters and putters. create must run with a
 * Context before any other method, because every other method reads the static prefs field, which
 * stays null until then. Each write opens its own editor and calls apply(), so the change shows in
 * memory at once and is saved to disk in the background. Doubles are kept as their long bit
 * pattern, so a double key must be read with getDouble and written with putDouble.
 */
package com.jaltatec.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
	/**
	 * Set only by create. Every getter and putter reads it.
	 */
	private static SharedPreferences prefs;
	public static final String KEY_IS_ABOVE_AGE = "KEY_IS_ABOVE_AGE";
	public static final String KEY_STORE = "KEY_STORE";
	public static final String KEY_STORE_OPENNOW = "KEY_STORE_OPENNOW";
	public static final String KEY_STORE_DISPENSARIES = "KEY_STORE_DISPENSARIES";
	public static final String KEY_STORE_DELIVERIES = "KEY_STORE_DELIVERIES";
	public static final String KEY_STORE_RECREATIONAL = "KEY_STORE_RECREATIONAL";
	public static final String KEY_STORE_MEDICAL = "KEY_STORE_MEDICAL";
	public static final String KEY_RECREATIONAL = "KEY_RECREATIONAL";
	public static final String KEY_MEDICAL = "KEY_MEDICAL";
	public static final String KEY_DELIVERY = "KEY_DELIVERY";
	public static final String KEY_INTRO_DONE = "KEY_INTRO_DONE";


	public static void create(Context c) {
		prefs = PreferenceManager.getDefaultSharedPreferences(c);
	}

	public static String getString(final String key,
			final String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public static boolean getBoolean(final String key,
			final boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public static int getInt(final String key, final int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public static long getLong(final String key, final long defaultValue) {
		return prefs.getLong(key, defaultValue);
	}

	public static double getDouble(final String key, final double defaultValue) {
		// The default is turned into bits so that a missing key gives it back unchanged. For
		// example, putDouble(k, 1.5) stores doubleToLongBits(1.5), and this turns those bits back
		// into 1.5.
		return Double.longBitsToDouble(getLong(key, Double.doubleToLongBits(defaultValue)));
	}

	// The default is taken as raw bits of a double.
	public static double getDouble(final String key, final long defaultValue) {
		return Double.longBitsToDouble(getLong(key, defaultValue));
	}

	public static void putString(final String key, final String value) {
		prefs.edit().putString(key, value).apply();
	}

	public static void putBoolean(final String key, final boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	public static void putInt(final String key, final int value) {
		prefs.edit().putInt(key, value).apply();
	}

	public static void putLong(final String key, final long value) {
		prefs.edit().putLong(key, value).apply();
	}

	/**
	 * This stores the bit pattern of value as a long. A plain getLong on the same key would return
	 * those raw bits, not the number.
	 */
	public static void putDouble(final String key, final double value) {
		putLong(key, Double.doubleToLongBits(value));
	}

	/**
	 * This removes every key in the default preferences file, not only the keys named above.
	 */
	public static void clear() {
		prefs.edit().clear().apply();
	}

}
