/*
 * Represents one group of payment channels. All its data lives in BasePaymentChannel, which this
 * class fills from JSON and writes to and reads from Parcels unchanged. Instances sort by sequence
 * number, and PaymentChannelCategory relies on that when ordering its groups.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentChannelGroup extends BasePaymentChannel implements JsonModel, Comparable {

    public PaymentChannelGroup() {
        super();
    }

    protected PaymentChannelGroup(Parcel in) {
        super(in);
    }

    public static final Creator<PaymentChannelGroup> CREATOR = new Creator() {
        @Override
        public final PaymentChannelGroup createFromParcel(Parcel source) {
            return new PaymentChannelGroup(source);
        }

        @Override
        public final PaymentChannelGroup[] newArray(int size) {
            return new PaymentChannelGroup[size];
        }
    };

    /**
     * Never returns null and does not throw. On bad JSON the group keeps the base class defaults.
     */
    @Override
    public final Object fromJson(String json) {
        PaymentChannelGroup group = new PaymentChannelGroup();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            BasePaymentChannel.populateFromJson(jsonObject, group);
        } catch (Exception e) {
        }
        return group;
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Negative when this group's number is lower; for example, 1 against 4 gives -3.
     */
    @Override
    public final int compareTo(Object o) {
        return getSequenceNo() - ((PaymentChannelGroup) o).getSequenceNo();
    }
}
