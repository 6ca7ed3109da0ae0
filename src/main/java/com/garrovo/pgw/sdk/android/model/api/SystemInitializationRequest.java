/*
 * A request with no body of its own: toJson returns the string of a fresh SafeJsonObject with
 * nothing put into it, and fromJson returns null. As a Parcelable it writes nothing, and its
 * creator builds a new instance without reading the source parcel.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class SystemInitializationRequest extends BaseRequest implements JsonModel {

    public SystemInitializationRequest() {}

    @Override
    public Object fromJson(String json) {
        return null;
    }

    @Override
    public String toJson() {
        SafeJsonObject object = new SafeJsonObject();

        return object.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel is not called, so the parcel stays empty. This matches the creator,
     * which reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
    }

    // Nothing is written to the parcel, so nothing is read back.
    protected SystemInitializationRequest(int ignored) {
        
    }

    public static final Parcelable.Creator<SystemInitializationRequest> CREATOR = new Parcelable.Creator<SystemInitializationRequest>() {
        @Override
        public SystemInitializationRequest createFromParcel(Parcel source) {
            return new SystemInitializationRequest(0);
        }

        @Override
        public SystemInitializationRequest[] newArray(int size) {
            return new SystemInitializationRequest[size];
        }
    };
}
