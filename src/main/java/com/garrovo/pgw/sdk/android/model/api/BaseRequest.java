/*
 * Supplies the clientID and locale shared by every API request. Both values come from the PGWSDK
 * singleton when a request object is created. Subclasses call addCommonParams from their toJson to
 * append them after their own keys. Both strings are parcelled so a request survives being passed
 * between components.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;
import com.garrovo.pgw.sdk.android.proguard.StringUtils;

/**
 * Base POJO class for all API requests
 *
 */
class BaseRequest implements Parcelable {

    /**
     * Field initializers run before any constructor body, including the Parcel constructor. So
     * PGWSDK.getInstance() is consulted even when a request is rebuilt from a Parcel, and the
     * Parcel values then overwrite these.
     */
    private String clientId = PGWSDK.getInstance().getClientId();
    private String locale = PGWSDK.getInstance().getPGWSDKParams().getLocale();

    public BaseRequest() {
    }

    protected BaseRequest(Parcel in) {
        this.clientId = in.readString();
        this.locale = in.readString();
    }

    /**
     * The locale key is added only when the locale is non-null and non-empty. An exception leaves
     * in place whatever keys were put before it, and the caller's toJson carries on.
     */
    protected final void addCommonParams(SafeJsonObject jsonObject) {
        try {
            /*
             * In case the clientId param was missing when PGWSDK was being initialized,
             * it will be picked up in the first API request instead.
             */
            if (clientId.isEmpty()) {
                clientId = PGWSDK.getInstance().getClientId();
            }
            jsonObject.put("clientID", clientId);
            if (locale != null && !StringUtils.isEmpty(locale)) {
                jsonObject.put("locale", locale);
            }
        } catch (Exception ignore) {
        }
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clientId);
        dest.writeString(this.locale);
    }

    /**
     * Rebuilds a plain BaseRequest. Each subclass declares its own CREATOR so that unparcelling
     * yields the concrete type.
     */
    public static final Creator<BaseRequest> CREATOR = new Creator<BaseRequest>() {
        @Override
        public BaseRequest createFromParcel(Parcel in) {
            return new BaseRequest(in);
        }

        @Override
        public BaseRequest[] newArray(int size) {
            return new BaseRequest[size];
        }
    };
}
