/*
 * Package-private base for exchange-rate models, holding an active flag and terms text. It is
 * filled from JSON through populateFromJson or from a Parcel, and subclasses delegate to both.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

class BaseExchangeRate implements Parcelable {
    private boolean active;
    private String terms;

    public static final Creator<BaseExchangeRate> CREATOR = new Creator<BaseExchangeRate>() {
        @Override
        public BaseExchangeRate createFromParcel(Parcel in) {
            return new BaseExchangeRate(in);
        }

        @Override
        public BaseExchangeRate[] newArray(int size) {
            return new BaseExchangeRate[size];
        }
    };

    public BaseExchangeRate() {

    }

    protected BaseExchangeRate(Parcel parcel) {
        // The flag travels as one byte, 1 for true and 0 for false, matching writeToParcel; this
        // read order must stay in step with that write order.
        active = parcel.readByte() != 0;
        terms = parcel.readString();
    }

    /**
     * Missing keys give active false and terms "", unlike the null terms of a fresh instance.
     */
    protected static void populateFromJson(SafeJsonObject jsonObject, BaseExchangeRate model) {
        try {
            model.active = jsonObject.optBoolean("active", false);
            model.terms = jsonObject.optString("terms", "");
        } catch (Exception e) {
        }
    }

    public boolean isActive() {
        return active;
    }

    public String getTerms() {
        return terms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (active ? 1 : 0));
        parcel.writeString(terms);
    }
}
