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
    private String address;
    private String email;
    private String logoUrl;
    private String bannerUrl;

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
        address = parcel.readString();
        email = parcel.readString();
        logoUrl = parcel.readString();
        bannerUrl = parcel.readString();
    }

    /**
     * Missing keys give "".
     */
    protected static void populateFromJson(SafeJsonObject jsonObject, BaseMerchantInfo model) {
        model.id = jsonObject.optString("id", "");
        model.name = jsonObject.optString("name", "");
        model.address = jsonObject.optString("address", "");
        model.email = jsonObject.optString("email", "");
        model.logoUrl = jsonObject.optString("logoUrl", "");
        model.bannerUrl = jsonObject.optString("bannerUrl", "");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeString(email);
        parcel.writeString(logoUrl);
        parcel.writeString(bannerUrl);
    }
}
