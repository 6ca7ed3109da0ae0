package com.garrovo.pgw.sdk.android.proguard;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds headers to every request that an ApiClient sends.
 */
public interface RequestInterceptor {
    void applyHeaders(RequestHeaders headers);

    final class RequestHeaders {
        final Map<String, String> values = new LinkedHashMap<>();

        public void addHeader(String name, String value) {
            // A second value for the same name replaces the first. The order in which names were
            // first added is kept.
            values.put(name, value);
        }
    }
}
