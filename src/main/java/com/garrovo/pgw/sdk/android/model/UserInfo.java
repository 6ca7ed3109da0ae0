/*
 * Wraps a UserAddress that is parsed from the "address" JSON key or read from a Parcel. parseInfo
 * does the parsing and fromJson delegates to it.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * UserInfo used as a container of user related information
 */
public final class UserInfo implements JsonModel, Parcelable {
    private UserAddress userAddress;
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    public static UserInfo parseInfo(String in) {
        UserInfo result = new UserInfo();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            // A missing "address" key is parsed as "{}". Because parseAddress always returns an
            // object, userAddress is null only when the outer JSON cannot be parsed.
            result.userAddress = UserAddress.parseAddress(orderJson.optString("address", "{}"));
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public Object fromJson(String in) {
        return UserInfo.parseInfo(in);
    }

    @Override
    public String toJson() {
        return null;
    }

    public UserInfo() {
    }

    protected UserInfo(Parcel in) {
        // The single field read here matches the single write in writeToParcel.
        this.userAddress = in.readParcelable(UserAddress.class.getClassLoader());
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userAddress, flags);
    }

}
