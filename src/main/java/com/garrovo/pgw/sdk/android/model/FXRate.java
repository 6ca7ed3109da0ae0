/*
 * Holds one foreign-exchange option: sequence number, id, name, icon URL, amount text, currency
 * code and a numeric fx rate. parse reads it from JSON, and fromJson delegates to parse. compareTo
 * orders rates by sequenceNo, so sorting a list puts lower sequence numbers first. A parcel round
 * trip relies on the constructor reading fields in the order writeToParcel writes them.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class FXRate implements JsonModel, Parcelable, Comparable {

    public static final Creator<FXRate> CREATOR = new Creator<FXRate>() {
        @Override
        public FXRate createFromParcel(Parcel source) {
            return new FXRate(source);
        }

        @Override
        public FXRate[] newArray(int size) {
            return new FXRate[size];
        }
    };

    private int sequenceNo;
    private String id;
    private String name;
    private String iconUrl;
    private String amount;
    private String currencyCode;

    private double fx;

    @Override
    public int compareTo(Object o) {
        FXRate another = (FXRate) o;
        return getSequenceNo() - another.getSequenceNo();
    }

    public FXRate() {
    }

    /**
     * This order differs from the field declarations: fx is read before currencyCode because
     * writeToParcel writes it there, and the two must stay aligned.
     */
    protected FXRate(Parcel in) {
        sequenceNo = in.readInt();
        id = in.readString();
        name = in.readString();
        iconUrl = in.readString();
        amount = in.readString();
        fx = in.readDouble();
        currencyCode = in.readString();
    }

    public static FXRate parse(String json) {
        // Absent keys give 0 for sequenceNo and fx and an empty string for the text fields. If an
        // exception occurs, the remaining fields keep their Java defaults and the instance is
        // still returned.
        FXRate fxRate = new FXRate();
        try {
            SafeJsonObject jsonObj = new SafeJsonObject(json);
            fxRate.sequenceNo = jsonObj.optInt("sequenceNo", 0);
            fxRate.id = jsonObj.optString("id", "");
            fxRate.name = jsonObj.optString("name", "");
            fxRate.iconUrl = jsonObj.optString("iconUrl", "");
            fxRate.amount = jsonObj.optString("amount", "");
            fxRate.fx = jsonObj.optDouble("fx", 0);
            fxRate.currencyCode = jsonObj.optString("currencyCode", "");
        } catch (Exception e) {
        }
        return fxRate;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getFX() {
        return fx;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    @Override
    public Object fromJson(String json) {
        return parse(json);
    }

    @Override
    public String toJson() {
        return null;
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
        dest.writeString(iconUrl);
        dest.writeString(amount);
        dest.writeDouble(fx);
        dest.writeString(currencyCode);
    }
}
