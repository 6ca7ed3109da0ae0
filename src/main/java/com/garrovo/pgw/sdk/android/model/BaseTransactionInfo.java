/*
 * Package-private base for transaction details: amount, currency code, invoice number and product
 * description, all kept as strings. It is filled from JSON by populateFromJson or from a Parcel.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

class BaseTransactionInfo implements Parcelable {
    /**
     * Kept as the string taken from the JSON, so no numeric parsing or rounding happens here.
     */
    private String amount;
    private String currencyCode;
    private String invoiceNo;
    private String productDescription;

    public static final Creator<BaseTransactionInfo> CREATOR = new Creator<BaseTransactionInfo>() {
        @Override
        public BaseTransactionInfo createFromParcel(Parcel in) {
            return new BaseTransactionInfo(in);
        }

        @Override
        public BaseTransactionInfo[] newArray(int size) {
            return new BaseTransactionInfo[size];
        }
    };

    public BaseTransactionInfo() {

    }

    /**
     * Field order must match writeToParcel: amount, currency code, invoice number, description.
     */
    protected BaseTransactionInfo(Parcel parcel) {
        amount = parcel.readString();
        currencyCode = parcel.readString();
        invoiceNo = parcel.readString();
        productDescription = parcel.readString();
    }

    /**
     * The description comes from the JSON key "description". Missing keys give "", and an
     * exception part way through leaves the later fields unset.
     */
    protected static void populateFromJson(SafeJsonObject jsonObject, BaseTransactionInfo model) {
        try {
            model.amount = jsonObject.optString("amount", "");
            model.currencyCode = jsonObject.optString("currencyCode", "");
            model.invoiceNo = jsonObject.optString("invoiceNo", "");
            model.productDescription = jsonObject.optString("description", "");
        } catch (Exception e) {
        }
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getProductDescription() {
        return productDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(amount);
        parcel.writeString(currencyCode);
        parcel.writeString(invoiceNo);
        parcel.writeString(productDescription);
    }
}
