/*
 * Pairs a payment configuration with a payment notification, both parsed from one JSON object, and
 * carries the pair across Android parcels. fromJson defers to the static parse, which builds a new
 * instance from the "payment" and "notification" members and passes "{}" text as the fallback for
 * each. The receiver of fromJson is left unchanged. writeToParcel writes payment before
 * notification, which is the order the Parcel constructor reads them back.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class ConfigurationInfo
implements JsonModel,
Parcelable {
    public static final Parcelable.Creator<ConfigurationInfo> CREATOR = new Parcelable.Creator<ConfigurationInfo>(){

        @Override
        public final ConfigurationInfo createFromParcel(Parcel in) {
            return new ConfigurationInfo(in);
        }

        @Override
        public final ConfigurationInfo[] newArray(int n) {
            return new ConfigurationInfo[n];
        }
    };
    private PaymentConfiguration payment;
    private PaymentNotification notification;

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final Object fromJson(String json) {
        return parse(json);
    }

    public ConfigurationInfo() {
    }

    /**
     * The read order must match writeToParcel: payment first, then notification.
     */
    protected ConfigurationInfo(Parcel in) {
        this.payment = in.readParcelable(PaymentConfiguration.class.getClassLoader());
        this.notification = in.readParcelable(PaymentNotification.class.getClassLoader());
    }

    /**
     * Swallows any error from SafeJsonObject or the nested parsers. Callers still get an instance
     * when parsing fails, but its payment or notification may be null if the failure came before
     * that field was set.
     */
    public static ConfigurationInfo parse(String json) {
        ConfigurationInfo configurationInfo = new ConfigurationInfo();
        try {
            SafeJsonObject parser = new SafeJsonObject(json);
            new PaymentConfiguration();
            configurationInfo.payment = new PaymentConfiguration().fromJson(parser.optString("payment", "{}"));
            new PaymentNotification();
            configurationInfo.notification = PaymentNotification.parse(parser.optString("notification", "{}"));
        }
        catch (Exception e) {
        }
        return configurationInfo;
    }

    public PaymentNotification getNotification() {
        return this.notification;
    }

    public PaymentConfiguration getPayment() {
        return this.payment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.payment, flags);
        dest.writeParcelable(this.notification, flags);
    }
}
