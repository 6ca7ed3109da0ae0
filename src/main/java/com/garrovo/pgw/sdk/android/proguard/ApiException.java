package com.garrovo.pgw.sdk.android.proguard;

/**
 * A gateway call that brought no response: the connection, the HTTP status or the body failed.
 */
public final class ApiException extends Exception {
    /**
     * cause is null for a bad HTTP status. Otherwise it is the exception that ended the call.
     */
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
