/*
 * Holds the response code and description shared by every API response. Subclasses call
 * parseResponse from their own parsing to fill these two fields from the respCode and respDesc
 * keys. The Parcel constructor reads them in the order writeToParcel writes them.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * Base POJO class for all API responses
 *
 */
class BaseResponse implements Parcelable {

    private String responseCode;
    private String responseDescription;

    public BaseResponse() {
    }

    protected BaseResponse(Parcel in) {
        this.responseCode = in.readString();
        this.responseDescription = in.readString();
    }

    /**
     * Static so that subclasses can fill these private fields on any response object. Missing keys
     * leave empty strings rather than null.
     */
    protected static void parseResponse(SafeJsonObject jsonObject, BaseResponse response) {
        try {
            response.responseCode = jsonObject.optString("respCode", "");
            response.responseDescription = jsonObject.optString("respDesc", "");
        } catch (Exception ignore) {
        }
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses call this first and read with super(in) first, so these two strings always lead
     * the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.responseCode);
        dest.writeString(this.responseDescription);
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
