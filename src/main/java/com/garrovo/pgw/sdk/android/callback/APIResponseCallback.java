package com.garrovo.pgw.sdk.android.callback;

/**
 * Answer of one gateway call: the parsed response, or the failure that kept it from coming.
 */
public interface APIResponseCallback<T> {
    /**
     * Runs when a response was parsed. onFailure runs instead when it was not.
     */
    void onResponse(T response);

    /**
     * Gets the cause. SdkHelper.validateRequest calls it directly for a null request.
     */
    void onFailure(Throwable error);
}
