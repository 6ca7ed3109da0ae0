/*
 * Parses a transaction status reply. parseJson fills the base response fields through
 * BaseResponse.parseResponse, then the channel code, invoice number and additional info. The
 * additional info is built by handing the "additionalInfo" member's string to
 * TransactionStatusAdditionalInfo.parseStatus. The object is Parcelable so it can be passed on,
 * for example attached to a PaymentUIResponse through its setter. toJson is unsupported.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.TransactionStatusAdditionalInfo;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class TransactionStatusResponse extends BaseResponse implements JsonModel {

    private String channelCode;
    private String invoiceNo;
    private TransactionStatusAdditionalInfo additionalInfo;

    public TransactionStatusResponse(){
    }

    protected TransactionStatusResponse(Parcel in) {
        super(in);
        channelCode = in.readString();
        invoiceNo = in.readString();
        additionalInfo = in.readParcelable(TransactionStatusAdditionalInfo.class.getClassLoader());
    }

    /**
     * Missing strings default to "" and a missing "additionalInfo" to "{}", so parseStatus gets an
     * empty object rather than nothing. Any exception is swallowed. For example, if SafeJsonObject
     * rejects the input, the response comes back with none of its fields set.
     */
    public static TransactionStatusResponse parseJson(String json) {
        TransactionStatusResponse response = new TransactionStatusResponse();

        try {
            SafeJsonObject object = new SafeJsonObject(json);

            BaseResponse.parseResponse(object, response);
            response.channelCode = object.optString("channelCode", "");
            response.invoiceNo = object.optString("invoiceNo", "");
            new TransactionStatusAdditionalInfo();
            response.additionalInfo =
                    TransactionStatusAdditionalInfo.parseStatus(object.optString("additionalInfo", "{}"));
        } catch (Exception e) {

        }

        return response;
    }

    @Override
    public Object fromJson(String json) {
        return parseJson(json);
    }

    @Override
    public String toJson() {
        return null;
    }

    public TransactionStatusAdditionalInfo getAdditionalInfo() { return additionalInfo; }

    public String getChannelCode() {
        return channelCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * The order must mirror the Parcel constructor: base fields, channelCode, invoiceNo,
     * additionalInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelCode);
        dest.writeString(invoiceNo);
        dest.writeParcelable(additionalInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransactionStatusResponse> CREATOR = new Parcelable.Creator<TransactionStatusResponse>() {
        @Override
        public TransactionStatusResponse createFromParcel(Parcel source) {
            return new TransactionStatusResponse(source);
        }

        @Override
        public TransactionStatusResponse[] newArray(int size) {
            return new TransactionStatusResponse[size];
        }
    };
}
