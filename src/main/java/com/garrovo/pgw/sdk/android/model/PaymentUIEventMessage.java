/*
 * Models a status message for the payment UI, made of a status, a channel code and a PaymentUIData
 * payload. It converts in both directions. fromJson builds a new instance and has
 * PaymentUIData.parse handle the payload. toJson writes the three fields back, using
 * SafeJsonObject to convert the payload. Exceptions are swallowed both ways, and the parcel form
 * keeps status, channel code, payload in that order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentUIEventMessage implements JsonModel, Parcelable {
    private String status;

    private String channelCode;

    private PaymentUIData data;

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public PaymentUIData getData() {
        return this.data;
    }

    public void setData(PaymentUIData data) {
        this.data = data;
    }

    public PaymentUIEventMessage() {
    }

    @Override
    public Object fromJson(String json) {
        // Returns a new instance rather than filling this one. If parsing stops early, the fields
        // not yet read stay null.
        PaymentUIEventMessage paymentUIEventMessage = new PaymentUIEventMessage();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(json);
            paymentUIEventMessage.status = orderJson.optString("status", "");
            paymentUIEventMessage.channelCode = orderJson.optString("channelCode", "");
            new PaymentUIData();
            // PaymentUIData.parse always returns an object and "{}" stands in for a missing key,
            // so data is set even when the message has no "data" key.
            paymentUIEventMessage.data = PaymentUIData.parse(orderJson.optString("data", "{}"));
        } catch (Exception exception) {
            // Ignore mapping and return default PaymentUIEventMessage
        }
        return paymentUIEventMessage;
    }

    @Override
    public String toJson() {
        try {
            // Any failure while building yields an empty string instead of partial JSON.
            SafeJsonObject paymentUIEventMessageJson = new SafeJsonObject();
            paymentUIEventMessageJson.put("status", this.status);
            paymentUIEventMessageJson.put("channelCode", this.channelCode);
            // The payload is converted through SafeJsonObject, not PaymentUIData.toJson. What
            // appears under "data" therefore depends on how SafeJsonObject turns the object into
            // JSON.
            paymentUIEventMessageJson.put("data", new SafeJsonObject(this.data).toJson());
            return paymentUIEventMessageJson.toString();
        } catch (Exception exception) {
            // Ignore and return empty json
            return "";
        }
    }

    /**
     * Reads status, channel code, then payload, matching writeToParcel.
     */
    protected PaymentUIEventMessage(Parcel in) {
        this.status = in.readString();
        this.channelCode = in.readString();
        this.data = in.readParcelable(PaymentUIData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.channelCode);
        dest.writeParcelable(this.data, flags);
    }

    public static final Parcelable.Creator<PaymentUIEventMessage> CREATOR = new Parcelable.Creator<PaymentUIEventMessage>() {
        @Override
        public PaymentUIEventMessage createFromParcel(Parcel source) {
            return new PaymentUIEventMessage(source);
        }

        @Override
        public PaymentUIEventMessage[] newArray(int size) {
            return new PaymentUIEventMessage[size];
        }
    };
}
