/*
 * Holds three notification flags, facebook, whatsApp and line, which the static parse reads from
 * JSON and to which fromJson forwards. Parcel support writes each flag as one byte in a fixed
 * order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import org.json.JSONObject;

public final class PaymentNotification implements JsonModel, Parcelable {

    public static final Creator<PaymentNotification> CREATOR = new Creator<PaymentNotification>() {
        @Override
        public PaymentNotification createFromParcel(Parcel in) {
            return new PaymentNotification(in);
        }

        @Override
        public PaymentNotification[] newArray(int size) {
            return new PaymentNotification[size];
        }
    };

    public boolean isFacebook() {
        return this.facebook;
    }

    public boolean isWhatsApp() {
        return this.whatsApp;
    }
    public boolean isLine() {
        return this.line;
    }

    private boolean facebook;
    private boolean whatsApp;
    private boolean line;

    public PaymentNotification() {

    }

    /**
     * A missing key gives false, and every flag stays false if constructing the SafeJsonObject
     * throws; for example {"line":true} gives facebook false, whatsApp false and line true.
     */
    public static PaymentNotification parse(final String json) {
        PaymentNotification paymentNotification = new PaymentNotification();
        try {
            JSONObject jsonObject = new SafeJsonObject(json);
            paymentNotification.facebook = jsonObject.optBoolean("facebook", false);
            paymentNotification.whatsApp = jsonObject.optBoolean("whatsApp", false);
            paymentNotification.line = jsonObject.optBoolean("line", false);
        } catch (Exception e) {
            // do nothing
        }
        return paymentNotification;
    }

    @Override
    public String toJson() {
        return null;
    }

    /**
     * Reads the three bytes in the order writeToParcel writes them, treating any non-zero byte as
     * true.
     */
    protected PaymentNotification(Parcel in) {
        this.facebook = in.readByte() != 0;
        this.whatsApp = in.readByte() != 0;
        this.line = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag takes one byte, 1 for true and 0 for false, in the order facebook, whatsApp,
        // line.
        dest.writeByte(this.facebook ? (byte) 1 : (byte) 0);
        dest.writeByte(this.whatsApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.line ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores this instance and returns a new one from parse.
     */
    @Override
    public Object fromJson(String jsonString) {
        return PaymentNotification.parse(jsonString);
    }
}
