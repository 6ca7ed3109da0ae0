/*
 * Builds the JSON body of a transaction status query for a payment token, with an optional flag
 * asking for additional info. The flag starts false and is set through setAdditionalInfo before
 * toJson is called. BaseRequest.addCommonParams adds the common fields. Parsing JSON into this
 * type is not supported.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class TransactionStatusRequest extends BaseRequest implements JsonModel {

    private String paymentToken;
    /**
     * Travels through the parcel as one byte: 1 for true, 0 for false. On reading, any non-zero
     * byte becomes true.
     */
    private boolean additionalInfo;

    private TransactionStatusRequest() {}

    protected TransactionStatusRequest(Parcel in) {
        super(in);
        paymentToken = in.readString();
        additionalInfo = in.readByte() != 0;
    }

    public TransactionStatusRequest(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    @Override
    public Object fromJson(String json) {
        return null;
    }

    /**
     * Any exception leaves the result at the "" it starts with, and that empty string is returned
     * instead of partial JSON.
     */
    @Override
    public String toJson() {
        String parsedStatusRequest = "";

        try {
            SafeJsonObject object = new SafeJsonObject();

            object.put("paymentToken", paymentToken);
            object.put("additionalInfo", additionalInfo);

            addCommonParams(object);

            parsedStatusRequest = object.toString();
        }
        catch (Exception e) {

        }

        return parsedStatusRequest;
    }

    public boolean isAdditionalInfo() { return additionalInfo; }

    public void setAdditionalInfo(boolean additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
        dest.writeByte((byte) (additionalInfo ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransactionStatusRequest> CREATOR = new Parcelable.Creator<TransactionStatusRequest>() {
        @Override
        public TransactionStatusRequest createFromParcel(Parcel source) {
            return new TransactionStatusRequest(source);
        }

        @Override
        public TransactionStatusRequest[] newArray(int size) {
            return new TransactionStatusRequest[size];
        }
    };
}
