/*
 * Carries what the payment UI works with for one payment: a token, the chosen channel, a
 * transaction result, exchange-rate data and a raw payment string. parse builds it from JSON and
 * hands the nested objects to PaymentChannel, TransactionResultResponse and FXRate. toJson writes
 * only the payment string, so the JSON read and the JSON written have different shapes. Errors are
 * swallowed in both directions. Parcel read and write keep the same five-field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentUIData implements JsonModel, Parcelable {
    private String paymentToken;

    private PaymentChannel channel;

    private TransactionResultResponse transactionResultResponse;

    private FXRate fxRate;

    /**
     * Set only through setPayment or from a Parcel. parse leaves it null, because the JSON key
     * "payment" is parsed into transactionResultResponse.
     */
    private String payment;

    public String getPaymentToken() {
        return this.paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public PaymentChannel getChannel() {
        return this.channel;
    }

    public void setChannel(PaymentChannel channel) {
        this.channel = channel;
    }

    public TransactionResultResponse getTransactionResultResponse() {
        return this.transactionResultResponse;
    }

    public void setTransactionResultResponse(TransactionResultResponse transactionResultResponse) {
        this.transactionResultResponse = transactionResultResponse;
    }

    public FXRate getFXRate() {
        return this.fxRate;
    }

    public void setFXRate(FXRate fxRate) {
        this.fxRate = fxRate;
    }

    public String getPayment() {
        return this.payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public PaymentUIData() {
    }

    @Override
    public Object fromJson(String json) {
        return parse(json);
    }

    @Override
    public String toJson() {
        // Builds an object with a single "payment" key. Token, channel, result and rate are not
        // written, and any error gives an empty string.
        try {
            SafeJsonObject paymentUIdataJson = new SafeJsonObject();
            paymentUIdataJson.put("payment", this.payment);
            return paymentUIdataJson.toString();
        } catch (Exception exception) {
            // Ignore and return empty json
            return "";
        }
    }

    /**
     * Order: token, channel, transaction result, exchange rate, payment string. This must match
     * writeToParcel.
     */
    protected PaymentUIData(Parcel in) {
        this.paymentToken = in.readString();
        this.channel = in.readParcelable(PaymentChannel.class.getClassLoader());
        this.transactionResultResponse = in.readParcelable(TransactionResultResponse.class.getClassLoader());
        this.fxRate = in.readParcelable(FXRate.class.getClassLoader());
        this.payment = in.readString();
    }

    /**
     * Static and always returns an instance. If parsing stops early, the remaining nested fields
     * stay null.
     */
    public static PaymentUIData parse(String json) {
        PaymentUIData paymentUIData = new PaymentUIData();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(json);

            paymentUIData.paymentToken = orderJson.optString("paymentToken", "");

            // Each nested value is passed on as JSON text, with "{}" when the key is missing, so
            // the nested parser always receives an object.
            paymentUIData.channel = new PaymentChannel().fromJson(orderJson.optString("channel", "{}"));

            new TransactionResultResponse();
            // The "payment" key feeds the transaction result, not the payment string field.
            paymentUIData.transactionResultResponse = TransactionResultResponse.parseJson(orderJson.optString("payment", "{}"));

            new FXRate();
            // Exchange-rate data comes from the key "fx".
            paymentUIData.fxRate = FXRate.parse(orderJson.optString("fx", "{}"));
        } catch (Exception exception) {
            // Ignore mapping and return default PaymentUIData
        }
        return paymentUIData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentToken);
        dest.writeParcelable(this.channel, flags);
        dest.writeParcelable(this.transactionResultResponse, flags);
        dest.writeParcelable(this.fxRate, flags);
        dest.writeString(this.payment);
    }

    public static final Parcelable.Creator<PaymentUIData> CREATOR = new Parcelable.Creator<PaymentUIData>() {
        @Override
        public PaymentUIData createFromParcel(Parcel source) {
            return new PaymentUIData(source);
        }

        @Override
        public PaymentUIData[] newArray(int size) {
            return new PaymentUIData[size];
        }
    };
}
