/*
 * Builds merchant details from JSON and carries them across Parcel boundaries. Every field is held
 * and filled by BaseMerchantInfo.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class MerchantInfo extends BaseMerchantInfo implements JsonModel {

    public MerchantInfo() {
        super();
    }

    protected MerchantInfo(Parcel in) {
        super(in);
    }

    public static final Creator<MerchantInfo> CREATOR = new Creator() {
        @Override
        public final MerchantInfo createFromParcel(Parcel source) {
            return new MerchantInfo(source);
        }

        @Override
        public final MerchantInfo[] newArray(int size) {
            return new MerchantInfo[size];
        }
    };

    /**
     * Always returns a new instance. If the JSON cannot be read, the exception is swallowed and
     * the instance keeps whatever defaults BaseMerchantInfo gives it.
     */
    public MerchantInfo fromJson(String json) {
        MerchantInfo info = new MerchantInfo();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            BaseMerchantInfo.populateFromJson(jsonObject, info);
        } catch (Exception e) {
        }
        return info;
    }

    /**
     * Untyped entry point that forwards to fromJson and returns the same object.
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

    /**
     * Writes nothing of its own, so the super(in) call in the Parcel constructor reads back
     * exactly what the base class wrote.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
