/*
 * Holds the extra details attached to a payment result: a response code and description, and
 * settings for redirecting and returning to the frontend. The static parse builds it from JSON,
 * and fromJson simply forwards to it. Parsing always returns an instance. Any exception is
 * swallowed, so fields not yet read stay null, false or 0. The parcel constructor and
 * writeToParcel share one fixed field order for moving the object between Android components.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentResultAdditionalInfo implements JsonModel, Parcelable {
    /**
     * Filled from the JSON key "code", not "responseCode".
     */
    private String responseCode;

    /**
     * Filled from the JSON key "description".
     */
    private String responseDescription;

    private boolean redirectImmediately;

    private boolean autoRedirect;

    /**
     * Read with optInt and a default of 0, so a missing timer cannot be told apart from an
     * explicit 0.
     */
    private int autoRedirectTimer;

    private String frontendReturnUrl;

    private String frontendReturnData;

    private String frontendRedirectMethod;

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    public boolean isRedirectImmediately() {
        return this.redirectImmediately;
    }

    public boolean isAutoRedirect() {
        return this.autoRedirect;
    }

    public int getAutoRedirectTimer() {
        return this.autoRedirectTimer;
    }

    public String getFrontendReturnUrl() {
        return this.frontendReturnUrl;
    }

    public String getFrontendReturnData() {
        return this.frontendReturnData;
    }

    public String getFrontendRedirectMethod() {
        return this.frontendRedirectMethod;
    }

    public PaymentResultAdditionalInfo() {
    }

    @Override
    public Object fromJson(String json) {
        return parse(json);
    }

    @Override
    public String toJson() {
        // Nothing to be done
        return null;
    }

    /**
     * Strings, two flag bytes, the int timer, then three more strings. This must stay in step with
     * writeToParcel.
     */
    protected PaymentResultAdditionalInfo(Parcel in) {
        this.responseCode = in.readString();
        this.responseDescription = in.readString();
        // Each flag comes back from the byte written for it. Any non-zero value means true.
        this.redirectImmediately = in.readByte() != 0;
        this.autoRedirect = in.readByte() != 0;
        this.autoRedirectTimer = in.readInt();
        this.frontendReturnUrl = in.readString();
        this.frontendReturnData = in.readString();
        this.frontendRedirectMethod = in.readString();
    }

    /**
     * This is static, so callers can parse without an instance. Each key has a default:
     * {"code":"X"} gives responseCode "X", empty strings for the other text fields, false for both
     * flags and 0 for the timer.
     */
    public static PaymentResultAdditionalInfo parse(String json) {
        PaymentResultAdditionalInfo paymentResultAdditionalInfo = new PaymentResultAdditionalInfo();
        try {
            // If building the JSON object throws, no field is assigned. The returned instance then
            // has null strings rather than empty ones, along with false flags and 0.
            SafeJsonObject orderJson = new SafeJsonObject(json);
            paymentResultAdditionalInfo.responseCode = orderJson.optString("code", "");
            paymentResultAdditionalInfo.responseDescription = orderJson.optString("description", "");
            paymentResultAdditionalInfo.redirectImmediately = orderJson.optBoolean("redirectImmediately", false);
            paymentResultAdditionalInfo.autoRedirect = orderJson.optBoolean("autoRedirect", false);
            paymentResultAdditionalInfo.autoRedirectTimer = orderJson.optInt("autoRedirectTimer", 0);
            paymentResultAdditionalInfo.frontendReturnUrl = orderJson.optString("frontendReturnUrl", "");
            paymentResultAdditionalInfo.frontendReturnData = orderJson.optString("frontendReturnData", "");
            paymentResultAdditionalInfo.frontendRedirectMethod = orderJson.optString("frontendRedirectMethod", "");
        } catch (Exception exception) {
            // Ignore mapping and return default payment result additional info
        }
        return paymentResultAdditionalInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.responseCode);
        dest.writeString(this.responseDescription);
        dest.writeByte(this.redirectImmediately ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoRedirect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.autoRedirectTimer);
        dest.writeString(this.frontendReturnUrl);
        dest.writeString(this.frontendReturnData);
        dest.writeString(this.frontendRedirectMethod);
    }

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Creator<PaymentResultAdditionalInfo> CREATOR = new Creator<PaymentResultAdditionalInfo>() {
        @Override
        public PaymentResultAdditionalInfo createFromParcel(Parcel source) {
            return new PaymentResultAdditionalInfo(source);
        }

        @Override
        public PaymentResultAdditionalInfo[] newArray(int size) {
            return new PaymentResultAdditionalInfo[size];
        }
    };
}
