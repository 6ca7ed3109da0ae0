/*
 * Builds the JSON body for a user preference lookup. It holds only a payment token plus the common
 * fields that BaseRequest.addCommonParams adds. When parcelled, the token follows the base fields.
 * Parsing JSON into this type is not supported.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class UserPreferenceRequest extends BaseRequest implements JsonModel {

    private String paymentToken;

    private UserPreferenceRequest() {}

    protected UserPreferenceRequest(Parcel in) {
        super(in);
        paymentToken = in.readString();
    }

    public UserPreferenceRequest(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    @Override
    public Object fromJson(String json) {
        return null;
    }

    /**
     * On any exception, the empty string set at the start is returned instead of partial JSON.
     */
    @Override
    public String toJson() {
        String parsedRequest = "";

        try {
            SafeJsonObject object = new SafeJsonObject();

            object.put("paymentToken", paymentToken);

            addCommonParams(object);

            parsedRequest = object.toString();
        }
        catch (Exception e) {

        }

        return parsedRequest;
    }

    /**
     * The token goes after the base fields, matching the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserPreferenceRequest> CREATOR = new Parcelable.Creator<UserPreferenceRequest>() {
        @Override
        public UserPreferenceRequest createFromParcel(Parcel source) {
            return new UserPreferenceRequest(source);
        }

        @Override
        public UserPreferenceRequest[] newArray(int size) {
            return new UserPreferenceRequest[size];
        }
    };
}
