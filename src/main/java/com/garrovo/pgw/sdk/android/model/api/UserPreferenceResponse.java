/*
 * Parses a user preference reply: base response fields via BaseResponse.parseResponse, the payment
 * token, and the user's preferences from the "user" member through UserPreferenceInfo's own
 * parser. The result is Parcelable and carries base fields, token and preferences in that order.
 * toJson is unsupported.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.UserPreferenceInfo;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class UserPreferenceResponse extends BaseResponse implements JsonModel {

    private String paymentToken;
    private UserPreferenceInfo info;

    /**
     * Returns a new instance rather than filling the receiver. A missing paymentToken becomes ""
     * and a missing "user" becomes "{}", so the nested parser sees an empty object. Any exception
     * is swallowed and the partly filled response is returned.
     */
    @Override
    public Object fromJson(String json) {
        UserPreferenceResponse response = new UserPreferenceResponse();

        try {
            SafeJsonObject object = new SafeJsonObject(json);
            BaseResponse.parseResponse(object, response);

            response.paymentToken = object.optString("paymentToken", "");
            response.info = new UserPreferenceInfo()
                    .fromJson(object.optString("user", "{}"));
        } catch (Exception e) {

        }

        return response;
    }

    @Override
    public String toJson() {
        return null;
    }

    public UserPreferenceResponse(){}

    protected UserPreferenceResponse(Parcel in){
        super(in);
        paymentToken = in.readString();
        info = in.readParcelable(UserPreferenceInfo.class.getClassLoader());
    }

    public UserPreferenceInfo getInfo() {
        return info;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    /**
     * Must stay in the same order as the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
        dest.writeParcelable(info, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserPreferenceResponse> CREATOR = new Parcelable.Creator<UserPreferenceResponse>() {
        @Override
        public UserPreferenceResponse createFromParcel(Parcel source) {
            return new UserPreferenceResponse(source);
        }

        @Override
        public UserPreferenceResponse[] newArray(int size) {
            return new UserPreferenceResponse[size];
        }
    };
}
