/*
 * Turns a JSON description of a payment provider into an object and carries it between Android
 * components as a Parcelable. fromJson fills a fresh instance one field at a time. It hands the
 * merchant and transaction blocks to their own fromJson methods. It catches every exception, so
 * callers get a partly filled object instead of an error. The parcel constructor and writeToParcel
 * must keep the same field order, because a Parcel stores values by position and not by name.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;
import com.garrovo.pgw.sdk.android.proguard.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public final class PaymentProvider implements JsonModel<PaymentProvider>, Parcelable {
    private String id;

    /**
     * Holds only the channel codes that pass the empty check, in the order they appear in the JSON
     * array. It stays null if parsing fails before the list is assigned.
     */
    private ArrayList<String> channels;

    private MerchantInfo merchantInfo;

    private TransactionInfo transactionInfo;

    private String terms;

    private boolean termsConsent;

    public String getId() {
        return this.id;
    }

    public ArrayList<String> getChannels() {
        return this.channels;
    }

    public MerchantInfo getMerchantInfo() {
        return this.merchantInfo;
    }

    public TransactionInfo getTransactionInfo() {
        return this.transactionInfo;
    }

    public String getTerms() { return this.terms; }

    public boolean isTermsConsent() {
        return this.termsConsent;
    }

    public PaymentProvider() {
    }

    @Override
    public PaymentProvider fromJson(String json) {
        // A new instance is filled and returned, and the receiver is left unchanged. If parsing
        // fails partway, the fields already set are kept and the rest stay null or false.
        PaymentProvider paymentProvider = new PaymentProvider();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(json);
            paymentProvider.id = orderJson.optString("id", "");

            JSONArray channels = orderJson.optJSONArray("channels");
            ArrayList<String> channelCodes = new ArrayList<String>();
            // This inner catch is local, so a bad entry in the array does not stop terms, consent
            // and the nested objects from being read. A missing array gives an empty list, not
            // null.
            try {
                if (channels != null) {
                    for (int i = 0; i < channels.length(); i++) {
                        String channelCode = channels.optString(i);
                        // Entries that StringUtils.isEmpty rejects are skipped, so an array of
                        // "A", "" and "B" yields A and B.
                        if (!StringUtils.isEmpty(channelCode)) {
                            channelCodes.add(channelCode);
                        }
                    }
                }
            } catch (Exception exception) {
                // Ignore mapping the channel codes on error
            }
            paymentProvider.channels = channelCodes;

            new MerchantInfo();
            // Nested blocks are passed on as JSON text. "{}" stands in for a missing key, so the
            // nested parser always receives an object to read.
            paymentProvider.merchantInfo = new MerchantInfo().fromJson(orderJson.optString("merchantDetails", "{}"));

            paymentProvider.transactionInfo = new TransactionInfo().fromJson(orderJson.optString("transactionDetails", "{}"));

            paymentProvider.terms = orderJson.optString("terms", "");

            paymentProvider.termsConsent = orderJson.optBoolean("termsConsent", false);
        } catch (Exception exception) {
            // Ignore mapping and return empty payment provider
        }
        return paymentProvider;
    }

    @Override
    public String toJson() {
        // Nothing to be done
        return null;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: id, channels, merchant,
     * transaction, terms, consent byte. Reordering either side shifts every later value.
     */
    protected PaymentProvider(Parcel in) {
        this.id = in.readString();
        this.channels = in.createStringArrayList();
        this.merchantInfo = in.readParcelable(MerchantInfo.class.getClassLoader());
        this.transactionInfo = in.readParcelable(TransactionInfo.class.getClassLoader());
        this.terms = in.readString();
        // The boolean travels as a byte. Any non-zero value reads back as true, which matches the
        // 1 or 0 written.
        this.termsConsent = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeStringList(this.channels);
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeParcelable(this.transactionInfo, flags);
        dest.writeString(this.terms);
        dest.writeByte(this.termsConsent ? (byte) 1 : (byte) 0);
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the protected parcel
     * constructor.
     */
    public static final Parcelable.Creator<PaymentProvider> CREATOR = new Parcelable.Creator<PaymentProvider>() {
        @Override
        public PaymentProvider createFromParcel(Parcel source) {
            return new PaymentProvider(source);
        }

        @Override
        public PaymentProvider[] newArray(int size) {
            return new PaymentProvider[size];
        }
    };
}
