package com.garrovo.pgw.sdk.android.proguard;

/**
 * Names sent in the X-PGW-API-Type header.
 */
public final class ApiTypes {
    private static final String[] NAMES = {"API", "SDK"};

    public static String getName(int type) {
        // An index outside 0-1 gives "" instead of throwing.
        return type >= 0 && type < NAMES.length ? NAMES[type] : "";
    }
}
