/*
 * Merchant detail model whose fields, JSON reading and parcel layout come from BaseMerchantInfo.
 * fromJson runs the base populateFromJson on a fresh instance and returns it even if parsing
 * throws part way through.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class MerchantAdditionalInfo extends BaseMerchantInfo implements JsonModel {

    /**
     * Rebuilds an instance through the protected constructor, which hands the whole parcel to the
     * base constructor.
     */
    public static final Parcelable.Creator<MerchantAdditionalInfo> CREATOR = new Parcelable.Creator<MerchantAdditionalInfo>() {
        @Override
        public MerchantAdditionalInfo createFromParcel(Parcel source) {
            return new MerchantAdditionalInfo(source);
        }

        @Override
        public MerchantAdditionalInfo[] newArray(int size) {
            return new MerchantAdditionalInfo[size];
        }
    };

    public MerchantAdditionalInfo() {
    }

    protected MerchantAdditionalInfo(Parcel in) {
        super(in);
    }

    @Override
    public Object fromJson(String json) {
        MerchantAdditionalInfo instance = new MerchantAdditionalInfo();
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
     * Only the base writes here, so the base constructor must keep reading in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
