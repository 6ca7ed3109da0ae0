/*
 * Builds the JSON body that asks for the customer tokens tied to a payment token, with BaseRequest
 * appending clientID and locale. The base fields are parcelled before the token.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * POJO of customer token information request API
 *
 */
public final class CustomerTokenInfoRequest extends BaseRequest implements JsonModel<CustomerTokenInfoRequest> {

    private String paymentToken;

    /**
     * Hidden so that every request built outside the class carries a payment token.
     */
    private CustomerTokenInfoRequest() {
    }

    public CustomerTokenInfoRequest(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    @Override
    public CustomerTokenInfoRequest fromJson(String jsonData) {
        return null;
    }

    /**
     * The token is put first and the common keys after. addCommonParams catches its own
     * exceptions, so only a failure in put or toString lands in this catch and turns the result
     * into an empty string.
     */
    @Override
    public String toJson() {
        try {
            SafeJsonObject jsonObject = new SafeJsonObject();
            jsonObject.put("paymentToken", paymentToken);
            this.addCommonParams(jsonObject);
            return jsonObject.toString();
        } catch (Exception ignore) {
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor: the base strings, then paymentToken.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
    }

    protected CustomerTokenInfoRequest(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
    }

    public static final Parcelable.Creator<CustomerTokenInfoRequest> CREATOR = new Parcelable.Creator<CustomerTokenInfoRequest>() {
        @Override
        public CustomerTokenInfoRequest createFromParcel(Parcel in) {
            return new CustomerTokenInfoRequest(in);
        }

        @Override
        public CustomerTokenInfoRequest[] newArray(int size) {
            return new CustomerTokenInfoRequest[size];
        }
    };
}
