/*
 * Builds the JSON body for cancelling the transaction of a given payment token, with BaseRequest
 * adding the shared clientID and locale. The base fields are parcelled ahead of the token.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * POJO of cancel transaction request API
 *
 */
public final class CancelTransactionRequest extends BaseRequest implements JsonModel<CancelTransactionRequest> {

    private String paymentToken;

    /**
     * Private, so code outside the class must supply a payment token through the public
     * constructor.
     */
    private CancelTransactionRequest() {
    }

    public CancelTransactionRequest(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    @Override
    public CancelTransactionRequest fromJson(String jsonData) {
        return null;
    }

    /**
     * Produces an object with paymentToken followed by clientID and locale. addCommonParams
     * handles its own exceptions, so only a failure in put or toString reaches this catch, and the
     * method then returns an empty string instead of partial JSON.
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
     * Base fields first and the token last, matching the order read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
    }

    protected CancelTransactionRequest(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
    }

    public static final Parcelable.Creator<CancelTransactionRequest> CREATOR = new Parcelable.Creator<CancelTransactionRequest>() {
        @Override
        public CancelTransactionRequest createFromParcel(Parcel in) {
            return new CancelTransactionRequest(in);
        }

        @Override
        public CancelTransactionRequest[] newArray(int size) {
            return new CancelTransactionRequest[size];
        }
    };
}
