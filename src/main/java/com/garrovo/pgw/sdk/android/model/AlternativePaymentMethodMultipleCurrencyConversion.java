/*
 * Exchange-rate model for alternative payment methods that adds no fields of its own. Its active
 * flag and terms come from BaseExchangeRate, both when read from a Parcel through CREATOR and when
 * parsed by fromJson.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class AlternativePaymentMethodMultipleCurrencyConversion extends BaseExchangeRate implements JsonModel {
    /**
     * Android rebuilds this type through its own CREATOR, which hides the base class's one, so
     * parceled objects come back as this subclass.
     */
    public static final Creator<AlternativePaymentMethodMultipleCurrencyConversion> CREATOR = new Creator<AlternativePaymentMethodMultipleCurrencyConversion>() {
        @Override
        public AlternativePaymentMethodMultipleCurrencyConversion createFromParcel(Parcel in) {
            return new AlternativePaymentMethodMultipleCurrencyConversion(in);
        }

        @Override
        public AlternativePaymentMethodMultipleCurrencyConversion[] newArray(int size) {
            return new AlternativePaymentMethodMultipleCurrencyConversion[size];
        }
    };

    public AlternativePaymentMethodMultipleCurrencyConversion() {

    }

    protected AlternativePaymentMethodMultipleCurrencyConversion(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final String toJson() {
        return null;
    }

    /**
     * Returns a new instance rather than filling this one; if parsing throws, the error is dropped
     * and the model keeps its defaults, false and null terms.
     */
    @Override
    public final Object fromJson(String value) {
        AlternativePaymentMethodMultipleCurrencyConversion model = new AlternativePaymentMethodMultipleCurrencyConversion();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(value);
            BaseExchangeRate.populateFromJson(jsonObject, model);
        } catch (Exception e) {
        }
        return model;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
