/*
 * Parses a transaction's JSON into the shared base fields, recurring settings, a list of payment
 * items and an FX-rate display flag, and carries the same state across Parcels. fromJson lets
 * BaseTransactionInfo fill the inherited fields first, then reads "recurring", "paymentItems" and
 * "showFxRate". Each payment item's JSON text is parsed by PaymentItemInfo's own fromJson. The
 * Parcel constructor and writeToParcel call the superclass first, so the inherited fields lead the
 * stream, followed by the three local fields in a fixed order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Encapsulates transaction related information.
 */
public final class TransactionInfo extends BaseTransactionInfo implements JsonModel<TransactionInfo> {
    private RecurringInfo recurring;
    private ArrayList<PaymentItemInfo> paymentItemInfos;
    /**
     * Set from the JSON key "showFxRate" (lower-case x) and false when that key is absent.
     */
    private boolean showFXRate;
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            return new TransactionInfo(source);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    @Override
    public TransactionInfo fromJson(String in) {
        TransactionInfo result = new TransactionInfo();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            // If this call throws, every later step is skipped, so recurring and paymentItemInfos
            // stay null and the flag stays false.
            BaseTransactionInfo.populateFromJson(orderJson, result);

            // An absent "recurring" key passes "{}" to RecurringInfo.parse rather than null.
            result.recurring = RecurringInfo.parse(orderJson.optString("recurring", "{}"));
            JSONArray jsonArray = orderJson.optJSONArray("paymentItems");

            ArrayList<PaymentItemInfo> paymentItemInfos = new ArrayList<>();
            // A failure on any item ends the loop but keeps the items parsed so far, and the flag
            // below is still read.
            try {
                if (jsonArray != null) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The blank PaymentItemInfo only acts as the parser; the object its
                        // fromJson returns is cast and stored.
                        JsonModel obj = PaymentItemInfo.class.newInstance();
                        Object parsed = obj.fromJson(jsonArray.getJSONObject(i).toString());
                        Class<PaymentItemInfo> clazz = PaymentItemInfo.class;
                        PaymentItemInfo o = clazz.cast(parsed);
                        if (o != null) {
                            paymentItemInfos.add(o);
                        }
                    }
                }
            } catch (Exception e) {
            }

            result.paymentItemInfos = paymentItemInfos;
            result.showFXRate = orderJson.optBoolean("showFxRate", false);
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public String toJson() {
        return null;
    }

    public TransactionInfo() {
    }

    protected TransactionInfo(Parcel in) {
        // Superclass fields come first here, matching writeToParcel; the flag comes back as one
        // byte, where non-zero means true.
        super(in);
        this.recurring = in.readParcelable(RecurringInfo.class.getClassLoader());
        this.paymentItemInfos = in.createTypedArrayList(PaymentItemInfo.CREATOR);
        this.showFXRate = in.readByte() != 0;
    }

    public RecurringInfo getRecurring() {
        return recurring;
    }

    public ArrayList<PaymentItemInfo> getPaymentItemInfos() {
        return paymentItemInfos;
    }

    public boolean isShowFXRate() {
        return showFXRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.recurring, flags);
        dest.writeTypedList(this.paymentItemInfos);
        // The boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.showFXRate ? (byte) 1 : (byte) 0);
    }

}
