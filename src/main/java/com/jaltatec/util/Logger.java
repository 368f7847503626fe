/*
 * Provides log-style static methods whose bodies are empty, so every call does nothing.
 */
package com.jaltatec.util;

public class Logger {
    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String tag, String msg, Throwable exception) {
    }

    public static void w(String tag, String msg) {
    }
}
