/*
 * Pairs a payment code with payment data and serialises the pair to JSON under the keys "code" and
 * "data". It also carries the pair through a Parcel. Only the outgoing direction does any work,
 * and callers fill both fields through the setters before calling toJson.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentRequest implements JsonModel, Parcelable {
    private PaymentCode code;

    private PaymentData data;

    public PaymentCode getCode() {
        return this.code;
    }

    public void setCode(PaymentCode code) {
        this.code = code;
    }

    public PaymentData getData() {
        return this.data;
    }

    public void setData(PaymentData data) {
        this.data = data;
    }

    public PaymentRequest() {
    }

    @Override
    public Object fromJson(String json) {
        // Nothing to be done
        return null;
    }

    @Override
    public String toJson() {
        // If either nested conversion or a put throws, the whole result is the empty string, never
        // half-built JSON. Callers must treat "" as failure.
        try {
            SafeJsonObject paymentRequestJson = new SafeJsonObject();
            // Each field is wrapped in its own SafeJsonObject, and the result of that wrapper's
            // toJson is what gets stored under the key.
            paymentRequestJson.put("code", new SafeJsonObject(this.code).toJson());
            paymentRequestJson.put("data", new SafeJsonObject(this.data).toJson());
            return paymentRequestJson.toString();
        } catch (Exception exception) {
            // Ignore and return empty json
            return "";
        }
    }

    /**
     * Reads code, then data, matching the write order in writeToParcel.
     */
    protected PaymentRequest(Parcel in) {
        this.code = in.readParcelable(PaymentCode.class.getClassLoader());
        this.data = in.readParcelable(PaymentData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.code, flags);
        dest.writeParcelable(this.data, flags);
    }

    public static final Parcelable.Creator<PaymentRequest> CREATOR = new Parcelable.Creator<PaymentRequest>() {
        @Override
        public PaymentRequest createFromParcel(Parcel source) {
            return new PaymentRequest(source);
        }

        @Override
        public PaymentRequest[] newArray(int size) {
            return new PaymentRequest[size];
        }
    };
}
