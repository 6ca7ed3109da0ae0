/*
 * Holds the QR data, barcode data, reference number and payment expiry returned for a transaction
 * result, parsed from JSON or read back from a Parcel. parseResult does the parsing, and the
 * instance method fromJson only delegates to it. Both return a fresh object and leave the receiver
 * unchanged.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * Return additional information related to generated barcode or/and QR
 */
public final class TransactionResultAdditionalInfo implements JsonModel, Parcelable {
    private String qrData;
    private String barcodeData;
    private String referenceNo;
    private String paymentExpiry;
    public static final Parcelable.Creator<TransactionResultAdditionalInfo> CREATOR = new Parcelable.Creator<TransactionResultAdditionalInfo>() {
        @Override
        public TransactionResultAdditionalInfo createFromParcel(Parcel source) {
            return new TransactionResultAdditionalInfo(source);
        }

        @Override
        public TransactionResultAdditionalInfo[] newArray(int size) {
            return new TransactionResultAdditionalInfo[size];
        }
    };

    /**
     * Parse a string in json format.
     */
    public static TransactionResultAdditionalInfo parseResult(String in) {
        // Each key falls back to an empty string when absent; if the input cannot be parsed at
        // all, the exception is caught and all four fields stay null.
        TransactionResultAdditionalInfo result = new TransactionResultAdditionalInfo();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(in);
            result.qrData = orderJson.optString("qrData", "");
            result.barcodeData = orderJson.optString("barcodeData", "");
            result.referenceNo = orderJson.optString("referenceNo", "");
            // Kept as raw text, with no date parsing done here.
            result.paymentExpiry = orderJson.optString("paymentExpiry", "");
        } catch (Exception ignored) {
        }

        return result;
    }

    @Override
    public Object fromJson(String in) {
        // Lets a caller that holds only a JsonModel reach the static parser.
        return TransactionResultAdditionalInfo.parseResult(in);
    }

    @Override
    public String toJson() {
        return null;
    }

    public TransactionResultAdditionalInfo() {
    }

    protected TransactionResultAdditionalInfo(Parcel in) {
        // Reads the four strings in the same order writeToParcel writes them: QR data, barcode
        // data, reference number, payment expiry.
        this.qrData = in.readString();
        this.barcodeData = in.readString();
        this.referenceNo = in.readString();
        this.paymentExpiry = in.readString();
    }

    public String getQRData() {
        return qrData;
    }

    public String getBarcodeData() {
        return barcodeData;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getPaymentExpiry() {
        return paymentExpiry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be made in the Parcel constructor as well.
        dest.writeString(this.qrData);
        dest.writeString(this.barcodeData);
        dest.writeString(this.referenceNo);
        dest.writeString(this.paymentExpiry);
    }
}
