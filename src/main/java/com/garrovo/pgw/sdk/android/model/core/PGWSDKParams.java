/*
 * Carries the context, API environment, client id, locale and log flag that SDK setup reads, with
 * setters for all of them but the context.
 */
package com.garrovo.pgw.sdk.android.model.core;

import android.content.Context;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;

import java.lang.ref.WeakReference;

/**
 * Settings PGWSDK is initialized with; built by PGWSDKParamsBuilder. The context is held weakly.
 */
public final class PGWSDKParams {
    /**
     * The weak reference lets the context be collected; getContext().get() then returns null,
     * which SdkHelper checks.
     */
    private final WeakReference<Context> context;
    private APIEnvironment apiEnvironment;
    /**
     * Empty means none was given, and SdkHelper.getClientId then falls back to the id stored for
     * this installation.
     */
    private String clientId = "";
    private String locale = "";
    private boolean log;

    public PGWSDKParams(Context context, APIEnvironment apiEnvironment) {
        // A null environment is accepted here; SdkHelper.resolveParams replaces it with
        // Production.
        this.context = new WeakReference<>(context);
        this.apiEnvironment = apiEnvironment;
    }

    public WeakReference<Context> getContext() {
        return context;
    }

    public APIEnvironment getAPIEnvironment() {
        return apiEnvironment;
    }

    public void setAPIEnvironment(APIEnvironment apiEnvironment) {
        this.apiEnvironment = apiEnvironment;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public boolean isLog() {
        return log;
    }

    public void setLog(boolean log) {
        this.log = log;
    }
}
