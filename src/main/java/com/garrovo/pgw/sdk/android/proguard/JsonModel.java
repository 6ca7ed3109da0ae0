package com.garrovo.pgw.sdk.android.proguard;

/**
 * A model sent to or read from the gateway as JSON. A model only sent returns null from fromJson;
 * one only read returns null from toJson.
 */
public interface JsonModel<T> {
    String toJson();

    /**
     * ApiClient calls this on a fresh instance and passes on what it returns.
     */
    T fromJson(String json);
}
