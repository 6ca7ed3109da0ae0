/*
 * Combines the merchant, transaction and payment-result details of a transaction status into one
 * object, built from JSON by parseStatus or rebuilt from a Parcel. Each part comes from its own
 * JSON sub-object: "merchantDetails", "transactionDetails" and "paymentResultDetails". The
 * sub-object is fetched as text, with "{}" as the fallback, and passed to that part's parser. The
 * three parts are written and read in one order: merchant, transaction, result.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 *  Encapsulates the merchant, transaction and payment result details of a transaction.
 */
public final class TransactionStatusAdditionalInfo implements JsonModel, Parcelable {
    private MerchantAdditionalInfo merchantInfo;
    private TransactionAdditionalInfo transactionInfo;
    private PaymentResultAdditionalInfo resultInfo;
    public static final Parcelable.Creator<TransactionStatusAdditionalInfo> CREATOR = new Parcelable.Creator<TransactionStatusAdditionalInfo>() {
        @Override
        public TransactionStatusAdditionalInfo createFromParcel(Parcel source) {
            return new TransactionStatusAdditionalInfo(source);
        }

        @Override
        public TransactionStatusAdditionalInfo[] newArray(int size) {
            return new TransactionStatusAdditionalInfo[size];
        }
    };

    /**
     *  Parse a string in json format.
     */
    public static TransactionStatusAdditionalInfo parseStatus(String in) {
        // fromJson delegates here, so both entry points return a new object.
        TransactionStatusAdditionalInfo result = new TransactionStatusAdditionalInfo();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            // With the "{}" fallback, a missing section is parsed as an empty object instead of
            // being skipped.
            String merchantJson = orderJson.optString("merchantDetails", "{}");
            MerchantAdditionalInfo merchant = new MerchantAdditionalInfo();
            // The inner catch keeps a merchant failure from stopping the transaction and result
            // parsing; merchantInfo is then an unfilled MerchantAdditionalInfo.
            try {
                BaseMerchantInfo.populateFromJson(new SafeJsonObject(merchantJson), merchant);
            } catch (Exception e) {
            }
            result.merchantInfo = merchant;
            // merchantInfo is already set at this point, so a failure here leaves only
            // transactionInfo and resultInfo null.
            result.transactionInfo = new TransactionAdditionalInfo().fromJson(orderJson.optString("transactionDetails", "{}"));
            result.resultInfo = PaymentResultAdditionalInfo.parse(orderJson.optString("paymentResultDetails", "{}"));
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public Object fromJson(String in) {
        return TransactionStatusAdditionalInfo.parseStatus(in);
    }

    @Override
    public String toJson() {
        return null;
    }

    public TransactionStatusAdditionalInfo() {
    }

    protected TransactionStatusAdditionalInfo(Parcel in) {
        // Each part is read with its own class's loader, in the order writeToParcel writes them.
        this.merchantInfo = in.readParcelable(MerchantAdditionalInfo.class.getClassLoader());
        this.transactionInfo = in.readParcelable(TransactionAdditionalInfo.class.getClassLoader());
        this.resultInfo = in.readParcelable(PaymentResultAdditionalInfo.class.getClassLoader());
    }

    public MerchantAdditionalInfo getMerchantInfo() {
        return merchantInfo;
    }

    public TransactionAdditionalInfo getTransactionInfo() {
        return transactionInfo;
    }

    public PaymentResultAdditionalInfo getResultInfo() {
        return resultInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeParcelable(this.transactionInfo, flags);
        dest.writeParcelable(this.resultInfo, flags);
    }
}
