/*
 * A billing form of BaseUserAddress that adds no fields of its own. JSON parsing goes through
 * BaseUserAddress.populateFromJson, and Parcel reading and writing go entirely through the
 * superclass.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * UserBillingAddress saves user billing address.
 */
public final class UserBillingAddress extends BaseUserAddress implements JsonModel {
    public static final Parcelable.Creator<UserBillingAddress> CREATOR = new Parcelable.Creator<UserBillingAddress>() {
        @Override
        public UserBillingAddress createFromParcel(Parcel source) {
            return new UserBillingAddress(source);
        }

        @Override
        public UserBillingAddress[] newArray(int size) {
            return new UserBillingAddress[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    @Override
    public Object fromJson(String in) {
        // Always returns a new instance, filled as far as populateFromJson got before any
        // exception.
        UserBillingAddress result = new UserBillingAddress();
        try {
            BaseUserAddress.populateFromJson(new SafeJsonObject(in), result);
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public String toJson() {
        return null;
    }

    public UserBillingAddress() {
    }

    protected UserBillingAddress(Parcel in) {
        // Must stay in step with writeToParcel, which likewise only calls the superclass.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
