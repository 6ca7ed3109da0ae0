/*
 * Reads the system initialization reply. Base response fields come from
 * BaseResponse.parseResponse, and the "initialization" member is handed to SystemInitialization's
 * own parser. The result travels as a Parcelable carrying the base fields followed by the nested
 * object. Serializing back to JSON is not supported.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.SystemInitialization;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class SystemInitializationResponse extends BaseResponse implements JsonModel {

    private SystemInitialization initialization;

    /**
     * Builds and returns a new instance and leaves the receiver untouched, so callers must use the
     * return value. A missing "initialization" key falls back to "{}", so the nested parser still
     * gets an empty object. Any exception is swallowed and the partly filled response is returned.
     */
    @Override
    public Object fromJson(String json) {
        SystemInitializationResponse response = new SystemInitializationResponse();

        try {
            SafeJsonObject object = new SafeJsonObject(json);
            BaseResponse.parseResponse(object, response);

            response.initialization = new SystemInitialization()
                    .fromJson(object.optString("initialization", "{}"));
        } catch (Exception e) {

        }

        return response;
    }

    @Override
    public String toJson() {
        return null;
    }

    public SystemInitialization getInitialization() {
        return initialization;
    }

    /**
     * The order here must match the Parcel constructor below: base fields, then initialization.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(initialization, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SystemInitializationResponse(){}

    protected SystemInitializationResponse(Parcel in){
        super(in);
        initialization = in.readParcelable(SystemInitialization.class.getClassLoader());
    }

    public static final Parcelable.Creator<SystemInitializationResponse> CREATOR = new Parcelable.Creator<SystemInitializationResponse>() {
        @Override
        public SystemInitializationResponse createFromParcel(Parcel source) {
            return new SystemInitializationResponse(source);
        }

        @Override
        public SystemInitializationResponse[] newArray(int size) {
            return new SystemInitializationResponse[size];
        }
    };

}
