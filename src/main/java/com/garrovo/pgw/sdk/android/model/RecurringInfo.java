/*
 * Describes a recurring charge: an amount, an interval, a count and two charge dates. The static
 * parse reads them from JSON, and the object travels through a Parcel in the same five-field
 * order. Amounts and dates are kept as the text the JSON gives. Interval and count are ints that
 * default to 0 when their keys are missing.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class RecurringInfo implements JsonModel, Parcelable {
    /**
     * Kept as a string, so no number parsing or rounding happens here.
     */
    private String amount;

    /**
     * Defaults to 0 when missing, which cannot be told apart from an explicit 0.
     */
    private int interval;

    private int count;

    private String chargeNextDate;

    private String chargeOnDate;

    public String getAmount() {
        return this.amount;
    }

    public int getInterval() {
        return this.interval;
    }

    public int getCount() {
        return this.count;
    }

    public String getChargeNextDate() {
        return this.chargeNextDate;
    }

    public String getChargeOnDate() {
        return this.chargeOnDate;
    }

    public RecurringInfo() {
    }

    @Override
    public Object fromJson(String json) {
        return parse(json);
    }

    @Override
    public String toJson() {
        // Nothing to be done
        return null;
    }

    /**
     * Order: amount, interval, count, next-charge date, on-date. This must match writeToParcel.
     */
    protected RecurringInfo(Parcel in) {
        this.amount = in.readString();
        this.interval = in.readInt();
        this.count = in.readInt();
        this.chargeNextDate = in.readString();
        this.chargeOnDate = in.readString();
    }

    /**
     * Example: {"amount":"10.00","count":3} gives amount "10.00", count 3, interval 0 and empty
     * date strings. If building the JSON object throws, the strings stay null instead.
     */
    public static RecurringInfo parse(String json) {
        RecurringInfo recurringInfo = new RecurringInfo();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(json);
            recurringInfo.amount = orderJson.optString("amount", "");
            recurringInfo.interval = orderJson.optInt("interval", 0);
            recurringInfo.count = orderJson.optInt("count", 0);
            recurringInfo.chargeNextDate = orderJson.optString("chargeNextDate", "");
            recurringInfo.chargeOnDate = orderJson.optString("chargeOnDate", "");
        } catch (Exception exception) {
            // Ignore mapping and return default recurring info
        }
        return recurringInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeInt(this.interval);
        dest.writeInt(this.count);
        dest.writeString(this.chargeNextDate);
        dest.writeString(this.chargeOnDate);
    }

    public static final Parcelable.Creator<RecurringInfo> CREATOR = new Parcelable.Creator<RecurringInfo>() {
        @Override
        public RecurringInfo createFromParcel(Parcel source) {
            return new RecurringInfo(source);
        }

        @Override
        public RecurringInfo[] newArray(int size) {
            return new RecurringInfo[size];
        }
    };
}
