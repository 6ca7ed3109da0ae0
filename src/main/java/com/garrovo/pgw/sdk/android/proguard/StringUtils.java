package com.garrovo.pgw.sdk.android.proguard;

public final class StringUtils {
    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence value) {
        // Whitespace-only text counts as not empty.
        return value == null || value.length() == 0;
    }
}
