/*
 * Parses and parcels a shipping address whose fields and helpers live in BaseUserAddress. This
 * class only supplies the concrete type returned by fromJson and the Parcelable CREATOR.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * POJO of shipping address
 *
 */
public final class UserShippingAddress extends BaseUserAddress implements JsonModel<UserShippingAddress> {

    public UserShippingAddress() {
        super();
    }

    /**
     * Builds a fresh address and lets BaseUserAddress.populateFromJson fill it. A thrown exception
     * is swallowed, and the partly filled or empty address is still returned.
     */
    @Override
    public UserShippingAddress fromJson(String jsonData) {
        UserShippingAddress address = new UserShippingAddress();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(jsonData);
            BaseUserAddress.populateFromJson(jsonObject, address);
        } catch (Exception ignore) {
        }
        return address;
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
     * Nothing beyond the base fields is written, so the Parcel constructor only defers to
     * super(in) and both sides stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected UserShippingAddress(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserShippingAddress> CREATOR = new Parcelable.Creator<UserShippingAddress>() {
        @Override
        public UserShippingAddress createFromParcel(Parcel in) {
            return new UserShippingAddress(in);
        }

        @Override
        public UserShippingAddress[] newArray(int size) {
            return new UserShippingAddress[size];
        }
    };
}
