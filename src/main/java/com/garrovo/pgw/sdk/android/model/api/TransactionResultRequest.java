/*
 * Builds the JSON body that asks for a transaction's result. The payment token comes in through
 * the public constructor and the payment details through setPayment. setPayment has to be called
 * before toJson for the return URL to be built. toJson derives a return URL from the payment code
 * and token, then writes the token, the URL, the common base request fields and the serialized
 * payment. Parsing JSON into this type is not supported.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.helper.UtilHelper;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class TransactionResultRequest extends BaseRequest implements JsonModel {

    private String paymentToken;
    private PaymentRequest payment;

    private TransactionResultRequest(){}

    protected TransactionResultRequest(Parcel in) {
        super(in);
        paymentToken = in.readString();
        payment = in.readParcelable(PaymentRequest.class.getClassLoader());
    }

    public TransactionResultRequest(String paymentToken){
        this();
        this.paymentToken = paymentToken;
    }

    @Override
    public Object fromJson(String json) {
        return null;
    }

    /**
     * The URL is built in its own try block. If payment is null or UtilHelper throws,
     * responseReturnUrl is sent as "" and the body is still assembled. A failure in the second
     * block discards everything and returns "".
     */
    @Override
    public String toJson() {
        String parsedTransactionResult = "";
        String responseUrl = "";

        try {
            responseUrl = UtilHelper.buildReturnUrl(payment.getCode(), paymentToken);
        } catch (Exception e) {

        }

        try {
            SafeJsonObject object = new SafeJsonObject();

            object.put("paymentToken", paymentToken);
            object.put("responseReturnUrl", responseUrl);

            addCommonParams(object);
            object.put("payment", new SafeJsonObject(payment).toJson());

            parsedTransactionResult = object.toString();
        } catch (Exception e) {

        }

        return parsedTransactionResult;
    }

    public PaymentRequest getPayment() { return payment; }

    public void setPayment(PaymentRequest payment) {
        this.payment = payment;
    }

    /**
     * Fields are written in the order the Parcel constructor reads them: base fields, token,
     * payment.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(paymentToken);
        dest.writeParcelable(payment, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransactionResultRequest> CREATOR = new Parcelable.Creator<TransactionResultRequest>() {
        @Override
        public TransactionResultRequest createFromParcel(Parcel source) {
            return new TransactionResultRequest(source);
        }

        @Override
        public TransactionResultRequest[] newArray(int size) {
            return new TransactionResultRequest[size];
        }
    };
}
