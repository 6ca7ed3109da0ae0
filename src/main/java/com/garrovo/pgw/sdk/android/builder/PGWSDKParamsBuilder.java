package com.garrovo.pgw.sdk.android.builder;

import android.content.Context;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

/**
 * <p>
 * Class for building SDK parameters
 * </p>
 *
 */
public final class PGWSDKParamsBuilder {

    /**
     * Stays null when the constructor gets null. build passes it on as it is.
     */
    private Context context;
    private APIEnvironment environment;
    /**
     * Empty-string defaults. The setters ignore null, so these are never null when built.
     */
    private String clientId = "";
    private String locale = "";
    private boolean log = false;

    /**
     * Private so that a context and environment are always passed.
     */
    private PGWSDKParamsBuilder() {
    }

    /**
     * Null arguments are skipped, which leaves the fields at their null defaults.
     */
    public PGWSDKParamsBuilder(Context context, APIEnvironment environment) {
        if (context != null) {
            this.context = context;
        }
        if (environment != null) {
            this.environment = environment;
        }
    }

    /**
     * A new PGWSDKParams is made on each call from the current values, so repeated calls give
     * separate objects.
     */
    public PGWSDKParams build() {
        PGWSDKParams params = new PGWSDKParams(context, environment);
        params.setClientId(clientId);
        params.setLocale(locale);
        params.setLog(log);
        return params;
    }

    
    /**
     * <p>
     * Pass boolean value to enable logs.
     * </p>
     *
     * @param log {@code true} to enable logs.
     * @return PGWSDKParamsBuilder object
     */
    public PGWSDKParamsBuilder log(boolean log) {
        this.log = log;
        return this;
    }

    /**
     * <p>
     * Your App's Client Id.
     * </p>
     *
     * @param clientId A unique Identifier for an App.
     * @return PGWSDKParamsBuilder object
     */
    public PGWSDKParamsBuilder setClientId(String clientId) {
        if (clientId != null) {
            this.clientId = clientId;
        }
        return this;
    }

    /**
     * <p>
     * Language locale.
     * </p>
     *
     * @param locale Language locale; null is ignored.
     * @return PGWSDKParamsBuilder object
     */
    public PGWSDKParamsBuilder setLocale(String locale) {
        if (locale != null) {
            this.locale = locale;
        }
        return this;
    }

}
