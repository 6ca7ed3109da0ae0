package com.garrovo.pgw.sdk.android.proguard;

/**
 * Answer of one ApiClient call.
 */
public interface ApiCallback<T> {
    void onSuccess(T entity);

    /**
     * ApiClient calls this on the main thread, with any failure wrapped as ApiException.
     */
    void onError(ApiException error);
}
