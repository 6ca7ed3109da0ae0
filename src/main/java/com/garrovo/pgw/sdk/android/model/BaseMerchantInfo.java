/*
 * Holds a merchant's id and name, filled from gateway JSON by populateFromJson and carried between
 * Android components as a Parcelable; writeToParcel and the Parcel constructor move the two
 * strings in one fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * Merchant details shared by MerchantInfo and MerchantAdditionalInfo.
 */
class BaseMerchantInfo implements Parcelable {
    private String id;
    private String name;

    /**
     * Rebuilds a plain BaseMerchantInfo, so a subclass read back through this creator comes out as
     * the base type.
     */
    public static final Creator<BaseMerchantInfo> CREATOR = new Creator<BaseMerchantInfo>() {
        @Override
        public BaseMerchantInfo createFromParcel(Parcel in) {
            return new BaseMerchantInfo(in);
        }

        @Override
        public BaseMerchantInfo[] newArray(int size) {
            return new BaseMerchantInfo[size];
        }
    };

    public BaseMerchantInfo() {
    }

    /**
     * The read order must match writeToParcel.
     */
    protected BaseMerchantInfo(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
    }

    /**
     * Missing keys give "".
     */
    protected static void populateFromJson(SafeJsonObject jsonObject, BaseMerchantInfo model) {
        // Static and taking the model, so subclasses can fill these private fields from their own
        // JSON.
        model.id = jsonObject.optString("id", "");
        model.name = jsonObject.optString("name", "");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
    }
}
