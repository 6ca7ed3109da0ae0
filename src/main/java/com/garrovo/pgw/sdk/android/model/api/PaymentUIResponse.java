/*
 * Turns a JSON reply into a payment UI response and passes it between Android components as a
 * Parcelable. parseJson fills the fields shared through BaseResponse first, then the payment
 * token. The nested transaction status is never read from JSON; it arrives only through its setter
 * or a parcel. Writing to JSON is not supported, so toJson returns null.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentUIResponse extends BaseResponse implements JsonModel {

    private String                        paymentToken;
    private TransactionStatusResponse     transactionStatusResponse;

    public PaymentUIResponse(){

    }

    protected PaymentUIResponse(Parcel in) {
        super(in);
        paymentToken = in.readString();
        transactionStatusResponse = in.readParcelable(TransactionStatusResponse.class.getClassLoader());
    }

    /**
     * Any exception is caught and dropped, so malformed input still returns a response holding
     * only what was set before the failure. A missing paymentToken key gives "" rather than null.
     */
    public static PaymentUIResponse parseJson(String json) {
        PaymentUIResponse response = new PaymentUIResponse();

        try {
            SafeJsonObject object = new SafeJsonObject(json);

            BaseResponse.parseResponse(object, response);
            response.paymentToken = object.optString("paymentToken", "");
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

    public String getPaymentToken() { return paymentToken; }

    public TransactionStatusResponse getTransactionStatusResponse() { return transactionStatusResponse; }

    /**
     * Besides unparcelling, this setter is the only way to attach a status, since parseJson leaves
     * the field null.
     */
    public void setTransactionStatusResponse(TransactionStatusResponse transactionStatusResponse) {
        this.transactionStatusResponse = transactionStatusResponse;
    }

    /**
     * Fields are written after the base class's, in the same order the Parcel constructor reads
     * them back. Changing one side alone shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
        dest.writeParcelable(transactionStatusResponse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PaymentUIResponse> CREATOR = new Parcelable.Creator<PaymentUIResponse>() {
        @Override
        public PaymentUIResponse createFromParcel(Parcel source) {
            return new PaymentUIResponse(source);
        }

        @Override
        public PaymentUIResponse[] newArray(int size) {
            return new PaymentUIResponse[size];
        }
    };
}
