/*
 * Groups a user's billing and shipping addresses. They are parsed from the "billing" and
 * "shipping" JSON sub-objects, read back from a Parcel, or set directly through the setters.
 * parseAddress builds a fresh instance and fromJson delegates to it. UserInfo calls parseAddress
 * for its "address" key.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * UserAddress can contain several types of addresses of a user.
 */
public final class UserAddress implements JsonModel, Parcelable {
    private UserBillingAddress userBillingAddress;
    private UserShippingAddress userShippingAddress;
    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel source) {
            return new UserAddress(source);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    public static UserAddress parseAddress(String in) {
        UserAddress result = new UserAddress();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            // UserBillingAddress.fromJson is declared to return Object, so its result is cast; a
            // missing "billing" key is parsed as "{}".
            result.userBillingAddress = UserBillingAddress.class.cast(new UserBillingAddress().fromJson(orderJson.optString("billing", "{}")));
            // Runs only if the billing step did not throw; otherwise shipping stays null.
            result.userShippingAddress = new UserShippingAddress().fromJson(orderJson.optString("shipping", "{}"));
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public Object fromJson(String in) {
        return UserAddress.parseAddress(in);
    }

    @Override
    public String toJson() {
        return null;
    }

    public UserAddress() {
    }

    protected UserAddress(Parcel in) {
        // Billing is read before shipping, matching writeToParcel.
        this.userBillingAddress = in.readParcelable(UserBillingAddress.class.getClassLoader());
        this.userShippingAddress = in.readParcelable(UserShippingAddress.class.getClassLoader());
    }

    public UserBillingAddress getUserBillingAddress() {
        return userBillingAddress;
    }

    public UserShippingAddress getUserShippingAddress() {
        return userShippingAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Either part may be set to null; writeParcelable records it, and readParcelable returns it as
     * null.
     */
    public void setUserBillingAddress(UserBillingAddress userBillingAddress) {
        this.userBillingAddress = userBillingAddress;
    }

    public void setUserShippingAddress(UserShippingAddress userShippingAddress) {
        this.userShippingAddress = userShippingAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userBillingAddress, flags);
        dest.writeParcelable(this.userShippingAddress, flags);
    }

}
