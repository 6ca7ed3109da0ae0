/*
 * Package-private base for payment channel models: display sequence, name, code, icon and logo
 * URLs, and a default flag. It is filled from a JSON object by populateFromJson or from a Parcel,
 * and written back to a Parcel in the same field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

class BasePaymentChannel implements Parcelable {
    private int sequenceNo;
    private String name;
    private String code;
    private String iconUrl;
    private String logoUrl;
    private boolean defaultChannel;

    public static final Creator<BasePaymentChannel> CREATOR = new Creator<BasePaymentChannel>() {
        @Override
        public BasePaymentChannel createFromParcel(Parcel in) {
            return new BasePaymentChannel(in);
        }

        @Override
        public BasePaymentChannel[] newArray(int size) {
            return new BasePaymentChannel[size];
        }
    };

    public BasePaymentChannel() {

    }

    /**
     * Reads in the exact order writeToParcel writes, with the default flag last as a byte where
     * any non-zero value means true; a new field must go at the same place in both methods.
     */
    protected BasePaymentChannel(Parcel parcel) {
        sequenceNo = parcel.readInt();
        name = parcel.readString();
        code = parcel.readString();
        iconUrl = parcel.readString();
        logoUrl = parcel.readString();
        defaultChannel = parcel.readByte() != 0;
    }

    /**
     * The JSON key "default" feeds defaultChannel. Absent keys give 0, "" or false, so a model
     * filled here has no null strings, unlike one made with the no-argument constructor.
     */
    protected static void populateFromJson(SafeJsonObject jsonObject, BasePaymentChannel model) {
        try {
            model.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            model.name = jsonObject.optString("name", "");
            model.code = jsonObject.optString("code", "");
            model.iconUrl = jsonObject.optString("iconUrl", "");
            model.logoUrl = jsonObject.optString("logoUrl", "");
            model.defaultChannel = jsonObject.optBoolean("default", false);
        } catch (Exception e) {
        }
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isDefault() {
        return defaultChannel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(sequenceNo);
        parcel.writeString(name);
        parcel.writeString(code);
        parcel.writeString(iconUrl);
        parcel.writeString(logoUrl);
        parcel.writeByte((byte) (defaultChannel ? 1 : 0));
    }
}
