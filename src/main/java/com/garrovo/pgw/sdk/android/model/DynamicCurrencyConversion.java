/*
 * Exchange-rate model for dynamic currency conversion whose fields, parsing and parcel layout all
 * come from BaseExchangeRate. It adds only its own Creator and the JsonModel entry point, which
 * runs populateFromJson on a fresh instance.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class DynamicCurrencyConversion extends BaseExchangeRate implements JsonModel {

    /**
     * Rebuilds an instance by passing the parcel to the base constructor, so reads follow whatever
     * order the base writeToParcel uses.
     */
    public static final Parcelable.Creator<DynamicCurrencyConversion> CREATOR = new Parcelable.Creator<DynamicCurrencyConversion>() {
        @Override
        public DynamicCurrencyConversion createFromParcel(Parcel source) {
            return new DynamicCurrencyConversion(source);
        }

        @Override
        public DynamicCurrencyConversion[] newArray(int size) {
            return new DynamicCurrencyConversion[size];
        }
    };

    public DynamicCurrencyConversion() {
    }

    protected DynamicCurrencyConversion(Parcel in) {
        super(in);
    }

    /**
     * Returns a new instance filled by the shared base parser; any parse failure is swallowed,
     * leaving whatever populateFromJson set before the failure.
     */
    @Override
    public Object fromJson(String json) {
        DynamicCurrencyConversion instance = new DynamicCurrencyConversion();
        try {
            populateFromJson(new SafeJsonObject(json), instance);
        } catch (Exception e) {
        }
        return instance;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates entirely to the base, which keeps the writes here in step with the base
     * constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
