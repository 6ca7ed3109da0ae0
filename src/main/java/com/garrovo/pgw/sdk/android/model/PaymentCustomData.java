/*
 * Holds one ordered piece of custom payment data: a sequence number, a type string and a data
 * string. It is read from JSON, moved through Parcels in the order sequence number, type, data,
 * and sorted by sequence number.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentCustomData implements JsonModel, Parcelable, Comparable {

    public PaymentCustomData() {
    }

    /**
     * Mirrors writeToParcel: the int first, then the two strings.
     */
    protected PaymentCustomData(Parcel in) {
        sequenceNo = in.readInt();
        type = in.readString();
        data = in.readString();
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    /**
     * Absent keys give 0, "" and "". If the JSON cannot be read at all, the returned instance
     * keeps 0 and null strings instead of throwing.
     */
    @Override
    public final Object fromJson(String json) {
        PaymentCustomData customData = new PaymentCustomData();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            customData.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            customData.type = jsonObject.optString("type", "");
            customData.data = jsonObject.optString("data", "");
        } catch (Exception e) {
        }
        return customData;
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<PaymentCustomData> CREATOR = new Creator() {
        @Override
        public final PaymentCustomData createFromParcel(Parcel source) {
            return new PaymentCustomData(source);
        }

        @Override
        public final PaymentCustomData[] newArray(int size) {
            return new PaymentCustomData[size];
        }
    };

    private int sequenceNo;
    private String type;
    private String data;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequenceNo);
        dest.writeString(type);
        dest.writeString(data);
    }

    /**
     * Ascending order: items numbered 4 and 1 compare as 3, which places the item numbered 1
     * first. Throws ClassCastException for other types.
     */
    @Override
    public final int compareTo(Object o) {
        return getSequenceNo() - ((PaymentCustomData) o).getSequenceNo();
    }
}
