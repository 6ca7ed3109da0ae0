/*
 * Holds payment flags for immediate payment and tokenization, plus an ExchangeRate. fromJson reads
 * the four booleans and the nested "fx" value. The Parcel constructor and writeToParcel carry the
 * same five values in the same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentConfiguration implements JsonModel, Parcelable {

    public PaymentConfiguration() {
    }

    /**
     * The four flag bytes come first, then the exchange rate, matching writeToParcel. Any change
     * to one order must be mirrored in the other.
     */
    protected PaymentConfiguration(Parcel in) {
        immediatePayment = in.readByte() != 0;
        tokenize = in.readByte() != 0;
        tokenizeOnly = in.readByte() != 0;
        customerTokenOnly = in.readByte() != 0;
        exchangeRate = in.readParcelable(ExchangeRate.class.getClassLoader());
    }


    /**
     * Every flag defaults to false when its key is missing. A failure while reading stops the
     * remaining assignments, so later fields keep false or null, and a fresh instance is still
     * returned.
     */
    public PaymentConfiguration fromJson(String json) {
        PaymentConfiguration configuration = new PaymentConfiguration();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            configuration.immediatePayment = jsonObject.optBoolean("immediatePayment", false);
            configuration.tokenize = jsonObject.optBoolean("tokenize", false);
            configuration.tokenizeOnly = jsonObject.optBoolean("tokenizeOnly", false);
            configuration.customerTokenOnly = jsonObject.optBoolean("customerTokenOnly", false);
            new ExchangeRate();
            // The "fx" value is passed on as text to ExchangeRate.parse, and "{}" is handed over
            // when the key is absent.
            configuration.exchangeRate = ExchangeRate.parse(jsonObject.optString("fx", "{}"));
        } catch (Exception e) {
        }
        return configuration;
    }

    private boolean immediatePayment;
    private boolean tokenize;
    private boolean tokenizeOnly;
    private boolean customerTokenOnly;
    private ExchangeRate exchangeRate;

    public boolean isImmediatePayment() {
        return immediatePayment;
    }

    public boolean isTokenize() {
        return tokenize;
    }

    public boolean isTokenizeOnly() {
        return tokenizeOnly;
    }

    public boolean isCustomerTokenOnly() {
        return customerTokenOnly;
    }

    public ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Returns the same object as fromJson, typed as Object.
     */
    public final Object parse(String json) {
        return fromJson(json);
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<PaymentConfiguration> CREATOR = new Creator() {
        @Override
        public final PaymentConfiguration createFromParcel(Parcel source) {
            return new PaymentConfiguration(source);
        }

        @Override
        public final PaymentConfiguration[] newArray(int size) {
            return new PaymentConfiguration[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes a byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(immediatePayment ? (byte) 1 : (byte) 0);
        dest.writeByte(tokenize ? (byte) 1 : (byte) 0);
        dest.writeByte(tokenizeOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(customerTokenOnly ? (byte) 1 : (byte) 0);
        dest.writeParcelable(exchangeRate, flags);
    }
}
