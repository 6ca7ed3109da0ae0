/*
 * Filter carrying a single token, which toJson turns into JSON and which can be passed between
 * components as a parcel. The token starts as an empty string rather than null.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class InfoFilter implements JsonModel, Parcelable {

    public static final Creator<InfoFilter> CREATOR = new Creator<InfoFilter>() {
        @Override
        public InfoFilter createFromParcel(Parcel source) {
            return new InfoFilter(source);
        }

        @Override
        public InfoFilter[] newArray(int size) {
            return new InfoFilter[size];
        }
    };

    private String token = "";

    public InfoFilter() {
    }

    /**
     * Replaces the empty-string default with the value from the parcel.
     */
    protected InfoFilter(Parcel in) {
        token = in.readString();
    }

    @Override
    public Object fromJson(String json) {
        return null;
    }

    @Override
    public String toJson() {
        try {
            SafeJsonObject jsonObj = new SafeJsonObject();
            jsonObj.put("token", token);
            return jsonObj.toString();
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
