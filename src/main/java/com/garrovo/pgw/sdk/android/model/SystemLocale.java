/*
 * Holds one locale the server supports as three strings: code, name and icon URL. They are filled
 * either from a JSON object by fromJson or from a Parcel. SystemInitialization calls fromJson once
 * per array element and keeps the returned object, not the receiver.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * SystemLocale contains server supported locale information.
 */
public final class SystemLocale implements JsonModel, Parcelable {
    private String code;
    private String name;
    private String iconUrl;
    public static final Parcelable.Creator<SystemLocale> CREATOR = new Parcelable.Creator<SystemLocale>() {
        @Override
        public SystemLocale createFromParcel(Parcel source) {
            return new SystemLocale(source);
        }

        @Override
        public SystemLocale[] newArray(int size) {
            return new SystemLocale[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    @Override
    public Object fromJson(String in) {
        // Builds and returns a new instance and never changes the receiver.
        SystemLocale result = new SystemLocale();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            // A missing key gives an empty string, but input that cannot be parsed at all leaves
            // every field null, because the exception is caught and ignored.
            result.code = orderJson.optString("code", "");
            result.name = orderJson.optString("name", "");
            result.iconUrl = orderJson.optString("iconUrl", "");
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public String toJson() {
        return null;
    }

    public SystemLocale() {
    }

    protected SystemLocale(Parcel in) {
        // Read order must match writeToParcel exactly: code, name, then iconUrl.
        this.code = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }
}
