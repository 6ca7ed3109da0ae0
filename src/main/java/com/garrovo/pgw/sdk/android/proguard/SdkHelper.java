package com.garrovo.pgw.sdk.android.proguard;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.model.Constants;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * PGWSDKImpl's helper: checks the params and requests, and keeps the client id.
 */
public final class SdkHelper {
    /**
     * Setting: the base URL of a stand-in for the gateway (for example http://127.0.0.1:8080).
     * When set, every gateway URL the library opens goes there instead, its host kept as the first
     * path segment; enums.APIEnvironment keeps the gateway's own hosts.
     */
    public static final String GATEWAY_URL_PROPERTY = "pgw.gateway.url";
    private static final String TAG = "PGWSDK";
    private final WeakReference<Context> context;
    private PGWSDKParams params;

    public SdkHelper(WeakReference<Context> context) {
        this.context = context;
    }

    /**
     * Logs what is missing; a missing environment is filled in by resolveParams.
     */
    public void validateParams(PGWSDKParams param) {
        if (param == null || param.getContext().get() == null) {
            LogHelper.e(TAG, "PGWSDKParams has no context.");
        }
        if (param == null || param.getAPIEnvironment() == null) {
            LogHelper.e(TAG, "PGWSDKParams has no API environment; Production is used.");
        }
    }

    /**
     * param must not be null. It is stored, and getClientId and onInitialized read it, so both
     * need this to have run first.
     */
    public PGWSDKParams resolveParams(PGWSDKParams param) {
        if (param.getAPIEnvironment() == null) {
            param.setAPIEnvironment(APIEnvironment.Production);
        }
        params = param;
        return param;
    }

    public void onInitialized() {
        String clientId = getClientId();
        if (LogHelper.enabled) {
            Log.i(TAG, "PGWSDK initialized for " + params.getAPIEnvironment() + ", client id " + clientId);
        }
    }

    /**
     * The client id given in the params, or else this installation's own, kept in the app's
     * preferences; "" while there is no context.
     */
    public String getClientId() {
        // A client id given in the params takes precedence and is never written to the
        // preferences.
        if (!StringUtils.isEmpty(params.getClientId())) {
            return params.getClientId();
        }
        Context ctx = context == null ? null : context.get();
        if (ctx == null) {
            return "";
        }
        // The preferences file and the key inside it share one name.
        SharedPreferences preferences = ctx.getSharedPreferences(Constants.PREFERENCE_KEY_CLIENT_ID, Context.MODE_PRIVATE);
        String clientId = preferences.getString(Constants.PREFERENCE_KEY_CLIENT_ID, "");
        // Generated once per installation. apply() updates the in-memory value at once, so the
        // next call returns the same id even before the disk write finishes.
        if (clientId.isEmpty()) {
            clientId = UUID.randomUUID().toString();
            preferences.edit().putString(Constants.PREFERENCE_KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    /**
     * False when there is no callback to answer, or no request (then onFailure tells it).
     */
    public boolean validateRequest(Object request, APIResponseCallback<?> callback) {
        if (callback == null) {
            LogHelper.e(TAG, "The response callback cannot be null.");
            return false;
        }
        if (request == null) {
            // onFailure runs on the caller's thread before this returns false.
            callback.onFailure(new Throwable("The request cannot be null."));
            return false;
        }
        return true;
    }

    /**
     * The URL to open for a gateway URL: https://HOST/path becomes SETTING/HOST/path while the
     * setting is there, and stays as it is otherwise.
     */
    public static String standInUrl(String url) {
        String standIn = System.getProperty(GATEWAY_URL_PROPERTY, "");
        // The property is read on every call, so setting or clearing it affects the next URL
        // without a restart. Only https URLs are rewritten.
        if (standIn.isEmpty() || url == null || !url.startsWith("https://")) {
            return url;
        }
        return standIn + "/" + url.substring("https://".length());
    }

    /**
     * The gateway URL that a page of the stand-in stands for, the reverse of standInUrl.
     */
    public static String gatewayUrl(String url) {
        String standIn = System.getProperty(GATEWAY_URL_PROPERTY, "");
        // The "/" in the check means only paths under the setting map back. The +1 then skips that
        // slash. https is always right here, because standInUrl rewrites nothing else.
        if (standIn.isEmpty() || url == null || !url.startsWith(standIn + "/")) {
            return url;
        }
        return "https://" + url.substring(standIn.length() + 1);
    }
}
