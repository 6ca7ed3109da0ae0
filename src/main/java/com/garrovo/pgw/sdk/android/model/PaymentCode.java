/*
 * Identifies a payment method by a channel code plus an optional agent code and agent channel
 * code. Callers build it from one or three strings. fromJson reads the three keys from JSON,
 * toJson writes them back under the same keys, and the Parcel constructor and writeToParcel copy
 * them in a fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentCode implements JsonModel, Parcelable {

    /**
     * Leaves agentCode and agentChannelCode null.
     */
    public PaymentCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public PaymentCode(String channelCode, String agentCode, String agentChannelCode) {
        this.channelCode = channelCode;
        this.agentCode = agentCode;
        this.agentChannelCode = agentChannelCode;
    }

    public static final Creator<PaymentCode> CREATOR = new Creator() {
        @Override
        public final PaymentCode createFromParcel(Parcel source) {
            return new PaymentCode(source);
        }

        @Override
        public final PaymentCode[] newArray(int size) {
            return new PaymentCode[size];
        }
    };
    private String channelCode;
    private String agentCode;
    private String agentChannelCode;

    /**
     * Called only by fromJson, to start from an empty object.
     */
    private PaymentCode() {

    }

    /**
     * Reads in the same order writeToParcel writes: channel, agent, agent channel.
     */
    protected PaymentCode(Parcel in) {
        channelCode = in.readString();
        agentCode = in.readString();
        agentChannelCode = in.readString();
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentChannelCode() {
        return agentChannelCode;
    }

    public final Object parse(String json) {
        return fromJson(json);
    }

    /**
     * Missing keys become empty strings, so {"channelCode":"X"} gives channelCode "X" and empty
     * agent codes. The instance this is called on is not changed.
     */
    public PaymentCode fromJson(String json) {
        PaymentCode code = new PaymentCode();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            code.channelCode = jsonObject.optString("channelCode", "");
            code.agentCode = jsonObject.optString("agentCode", "");
            code.agentChannelCode = jsonObject.optString("agentChannelCode", "");
        } catch (Exception e) {
        }
        return code;
    }

    /**
     * Returns an empty string instead of throwing when building the JSON fails.
     */
    @Override
    public final String toJson() {
        String jsonString;
        try {
            SafeJsonObject object = new SafeJsonObject();
            object.put("channelCode", channelCode);
            object.put("agentCode", agentCode);
            object.put("agentChannelCode", agentChannelCode);
            jsonString = object.toString();
        } catch (final Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelCode);
        dest.writeString(agentCode);
        dest.writeString(agentChannelCode);
    }
}
