/*
 * Bundles four nested parts of a payment: code, input, validation and info. fromJson reads each
 * from a JSON key of the same name and delegates to that type's parser. The Parcel constructor and
 * writeToParcel move the four in the fixed order code, input, validation, info.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentContext implements JsonModel, Parcelable {

    public PaymentContext() {

    }

    protected PaymentContext(Parcel in) {
        // Each part is read with its own class loader so the matching Creator can be found. The
        // order must stay as written in writeToParcel.
        code = in.readParcelable(PaymentCode.class.getClassLoader());
        input = in.readParcelable(PaymentInput.class.getClassLoader());
        validation = in.readParcelable(PaymentValidation.class.getClassLoader());
        info = in.readParcelable(PaymentInfo.class.getClassLoader());
    }

    public static final Creator<PaymentContext> CREATOR = new Creator() {
        @Override
        public final PaymentContext createFromParcel(Parcel source) {
            return new PaymentContext(source);
        }

        @Override
        public final PaymentContext[] newArray(int size) {
            return new PaymentContext[size];
        }
    };

    private PaymentCode code;
    private PaymentInput input;
    private PaymentValidation validation;
    private PaymentInfo info;

    public PaymentCode getCode() {
        return code;
    }

    public PaymentInput getInput() {
        return input;
    }

    public PaymentValidation getValidation() {
        return validation;
    }

    public PaymentInfo getInfo() {
        return info;
    }

    public final Object parse(String json) {
        return fromJson(json);
    }

    /**
     * Parts are parsed in sequence, and if one step throws, that part and all later ones stay
     * null, yet the context is still returned. Missing keys fall back to "{}", so each parser gets
     * an empty object.
     */
    public PaymentContext fromJson(String json) {
        PaymentContext context = new PaymentContext();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            new PaymentCode("");
            // The PaymentCode built here serves only as a parser. fromJson returns a separate
            // instance, so the "" channel code passed in is not kept.
            context.code = new PaymentCode("").fromJson(jsonObject.optString("code", "{}"));
            new PaymentInput();
            context.input = PaymentInput.parse(jsonObject.optString("input", "{}"));
            new PaymentValidation();
            context.validation = PaymentValidation.parse(jsonObject.optString("validation", "{}"));
            context.info = new PaymentInfo().fromJson(jsonObject.optString("info", "{}"));
        } catch (Exception e) {
        }
        return context;
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(code, flags);
        dest.writeParcelable(input, flags);
        dest.writeParcelable(validation, flags);
        dest.writeParcelable(info, flags);
    }
}
