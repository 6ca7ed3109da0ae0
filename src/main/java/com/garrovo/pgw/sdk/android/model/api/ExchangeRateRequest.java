/*
 * Builds the JSON body for an exchange-rate lookup from a payment token and a card bin set through
 * setBin, with BaseRequest adding clientID and locale. Both strings are parcelled after the base
 * fields.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * POJO of exchange rate request API
 *
 */
public final class ExchangeRateRequest extends BaseRequest implements JsonModel<ExchangeRateRequest> {

    private String paymentToken;
    /**
     * Null until setBin is called; toJson passes it to put as it stands.
     */
    private String bin;

    private ExchangeRateRequest() {
    }

    public ExchangeRateRequest(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    @Override
    public ExchangeRateRequest fromJson(String jsonData) {
        return null;
    }

    /**
     * Keys go in as paymentToken, then bin, then the common parameters. Any exception from put or
     * toString makes the method return an empty string instead.
     */
    @Override
    public String toJson() {
        try {
            SafeJsonObject jsonObject = new SafeJsonObject();
            jsonObject.put("paymentToken", paymentToken);
            jsonObject.put("bin", bin);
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

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    /**
     * paymentToken and then bin, the same order the Parcel constructor reads them in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeString(this.bin);
    }

    protected ExchangeRateRequest(Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.bin = in.readString();
    }

    public static final Parcelable.Creator<ExchangeRateRequest> CREATOR = new Parcelable.Creator<ExchangeRateRequest>() {
        @Override
        public ExchangeRateRequest createFromParcel(Parcel in) {
            return new ExchangeRateRequest(in);
        }

        @Override
        public ExchangeRateRequest[] newArray(int size) {
            return new ExchangeRateRequest[size];
        }
    };
}
