/*
 * Holds one preferred payment channel: a sequence number, a display name, category, group and
 * channel codes, and icon and logo URLs. fromJson reads them from a JSON object, using
 * empty-string or zero defaults. The Parcel constructor restores them in the order writeToParcel
 * emits them. compareTo orders channels by sequence number, which is how UserPreferenceInfo sorts
 * its list.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * POJO of preferred payment channel code
 *
 */
public final class UserPreferencePaymentChannel
        implements JsonModel<UserPreferencePaymentChannel>, Parcelable, Comparable<UserPreferencePaymentChannel> {

    /**
     * Sort key used by compareTo; it is 0 when the JSON omits it.
     */
    private int sequenceNo;
    private String name;
    private String categoryCode;
    private String groupCode;
    private String channelCode;
    private String iconUrl;
    private String logoUrl;

    public UserPreferencePaymentChannel() {
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    /**
     * Returns a new instance and leaves the receiver untouched, which is why callers can invoke it
     * on a throwaway object. Each absent key yields "" (or 0 for sequenceNo), so after a full
     * parse the getters return non-null strings. If a step throws, the catch returns the instance
     * with the remaining strings still null.
     */
    @Override
    public UserPreferencePaymentChannel fromJson(String jsonData) {
        UserPreferencePaymentChannel channel = new UserPreferencePaymentChannel();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(jsonData);
            channel.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            channel.name = jsonObject.optString("name", "");
            channel.categoryCode = jsonObject.optString("categoryCode", "");
            channel.groupCode = jsonObject.optString("groupCode", "");
            channel.channelCode = jsonObject.optString("channelCode", "");
            channel.iconUrl = jsonObject.optString("iconUrl", "");
            channel.logoUrl = jsonObject.optString("logoUrl", "");
        } catch (Exception ignore) {
        }
        return channel;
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
     * Fields go out in declaration order. Because a Parcel carries no field names, the Parcel
     * constructor must read them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sequenceNo);
        dest.writeString(this.name);
        dest.writeString(this.categoryCode);
        dest.writeString(this.groupCode);
        dest.writeString(this.channelCode);
        dest.writeString(this.iconUrl);
        dest.writeString(this.logoUrl);
    }

    protected UserPreferencePaymentChannel(Parcel in) {
        this.sequenceNo = in.readInt();
        this.name = in.readString();
        this.categoryCode = in.readString();
        this.groupCode = in.readString();
        this.channelCode = in.readString();
        this.iconUrl = in.readString();
        this.logoUrl = in.readString();
    }

    public static final Parcelable.Creator<UserPreferencePaymentChannel> CREATOR = new Parcelable.Creator<UserPreferencePaymentChannel>() {
        @Override
        public UserPreferencePaymentChannel createFromParcel(Parcel source) {
            return new UserPreferencePaymentChannel(source);
        }

        @Override
        public UserPreferencePaymentChannel[] newArray(int size) {
            return new UserPreferencePaymentChannel[size];
        }
    };

    /**
     * Sorts ascending by sequenceNo. A channel numbered 2 compared with one numbered 5 gives 2 - 5
     * = -3, so the 2 sorts first. Equal numbers give 0, and Collections.sort keeps such channels
     * in their input order.
     */
    @Override
    public int compareTo(UserPreferencePaymentChannel o) {
        return this.getSequenceNo() - o.getSequenceNo();
    }
}
