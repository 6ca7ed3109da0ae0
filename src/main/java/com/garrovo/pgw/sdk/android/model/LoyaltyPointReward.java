/*
 * Describes one loyalty reward: sequence number, id, name, label, type, currency, and several
 * point, amount, price and total values. fromJson reads every field from JSON, while toJson sends
 * only id and quantity, the two fields that have setters. compareTo orders rewards by sequenceNo,
 * and the parcel constructor and writeToParcel together round-trip all thirteen fields.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class LoyaltyPointReward implements JsonModel, Parcelable, Comparable {

    public static final Creator<LoyaltyPointReward> CREATOR = new Creator<LoyaltyPointReward>() {
        @Override
        public LoyaltyPointReward createFromParcel(Parcel source) {
            return new LoyaltyPointReward(source);
        }

        @Override
        public LoyaltyPointReward[] newArray(int size) {
            return new LoyaltyPointReward[size];
        }
    };

    private int sequenceNo;

    private String id;
    private String name;
    private String label;
    private String currencyCode;
    private String type;

    private double point;
    private double amount;
    private double quantity;
    private double price;
    private double totalPoints;
    private double totalAmount;
    private double totalPrice;

    @Override
    public int compareTo(Object o) {
        LoyaltyPointReward another = (LoyaltyPointReward) o;
        return getSequenceNo() - another.getSequenceNo();
    }

    public LoyaltyPointReward() {
    }

    /**
     * The read order is sequenceNo, id, name, label, type, point, amount, currencyCode, then
     * quantity, price and the three totals, which is not declaration order. writeToParcel writes
     * the same sequence, so any change to one must also be made to the other.
     */
    protected LoyaltyPointReward(Parcel in) {
        sequenceNo = in.readInt();
        id = in.readString();
        name = in.readString();
        label = in.readString();
        type = in.readString();
        point = in.readDouble();
        amount = in.readDouble();
        currencyCode = in.readString();
        quantity = in.readDouble();
        price = in.readDouble();
        totalPoints = in.readDouble();
        totalAmount = in.readDouble();
        totalPrice = in.readDouble();
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public double getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    /**
     * Together with setQuantity, this is the only mutator, so id and quantity are the only fields
     * that can change after parsing.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }


    @Override
    public Object fromJson(String json) {
        LoyaltyPointReward reward = new LoyaltyPointReward();
        try {
            SafeJsonObject jsonObj = new SafeJsonObject(json);
            reward.sequenceNo = jsonObj.optInt("sequenceNo", 0);
            reward.id = jsonObj.optString("id", "");
            reward.name = jsonObj.optString("name", "");
            reward.label = jsonObj.optString("label", "");
            reward.type = jsonObj.optString("type", "");
            reward.point = jsonObj.optDouble("point", 0);
            reward.amount = jsonObj.optDouble("amount", 0);
            reward.currencyCode = jsonObj.optString("currencyCode", "");
            reward.quantity = jsonObj.optDouble("quantity", 0);
            reward.price = jsonObj.optDouble("price", 0);
            reward.totalPoints = jsonObj.optDouble("totalPoints", 0);
            reward.totalAmount = jsonObj.optDouble("totalAmount", 0);
            reward.totalPrice = jsonObj.optDouble("totalPrice", 0);
        } catch (Exception e) {
        }
        return reward;
    }

    @Override
    public String toJson() {
        String result = "";
        try {
            SafeJsonObject jsonObj = new SafeJsonObject();
            jsonObj.put("id", id);
            jsonObj.put("quantity", quantity);
            result = jsonObj.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequenceNo);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(type);
        dest.writeDouble(point);
        dest.writeDouble(amount);
        dest.writeString(currencyCode);
        dest.writeDouble(quantity);
        dest.writeDouble(price);
        dest.writeDouble(totalPoints);
        dest.writeDouble(totalAmount);
        dest.writeDouble(totalPrice);
    }
}
