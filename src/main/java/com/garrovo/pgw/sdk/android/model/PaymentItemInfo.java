/*
 * Holds one item's code, name, quantity and price. fromJson reads these from JSON into a new
 * instance, and Parcel support moves them in the same field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentItemInfo implements JsonModel, Parcelable {

    public static final Creator<PaymentItemInfo> CREATOR = new Creator<PaymentItemInfo>() {
        @Override
        public PaymentItemInfo createFromParcel(Parcel in) {
            return new PaymentItemInfo(in);
        }

        @Override
        public PaymentItemInfo[] newArray(int size) {
            return new PaymentItemInfo[size];
        }
    };

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public double getPrice() {
        return this.price;
    }

    private String code;

    private String name;
    private int quantity;
    private double price;

    public PaymentItemInfo() {

    }

    /**
     * Returns a new instance rather than filling this one; absent keys give empty strings and
     * zeros, and if constructing the SafeJsonObject throws, the strings stay null.
     */
    @Override
    public Object fromJson(String jsonString) {
        PaymentItemInfo paymentItemInfo = new PaymentItemInfo();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(jsonString);
            paymentItemInfo.code = jsonObject.optString("code", "");
            paymentItemInfo.name = jsonObject.optString("name", "");
            paymentItemInfo.quantity = jsonObject.optInt("quantity", 0);
            // Price is a double, so for example {"price":19.99} gives 19.99, and a missing price
            // gives 0.0.
            paymentItemInfo.price = jsonObject.optDouble("price", 0);
        } catch (Exception e) {
            // do nothing
        }
        return paymentItemInfo;
    }

    /**
     * Reads code, name, quantity and price in the order writeToParcel writes them, so the int and
     * double reads line up with their writes.
     */
    protected PaymentItemInfo(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.quantity = in.readInt();
        this.price = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toJson() {
        return null;
    }
}
