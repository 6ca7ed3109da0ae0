package com.garrovo.pgw.sdk.android.helper;

import android.util.Log;

/**
 * Logging is off until enabled is set; every call is dropped while it is false.
 */
public final class LogHelper {
    public static boolean enabled;

    /**
     * Logs an error message when logging is enabled.
     */
    public static void e(String tag, String message) {
        if (enabled) {
            // Joining with "" turns a null tag or message into "null", so Log.e never gets null.
            Log.e("" + tag, "" + message);
        }
    }

    /**
     * Logs an exception when logging is enabled.
     */
    public static void e(String tag, Throwable exception) {
        if (enabled)
            Log.e("" + tag, "exeption:", exception);
    }
}
