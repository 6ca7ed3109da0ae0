/*
 * Groups two nested objects, one for the card number and one for the amount. They are read from
 * the JSON keys "cardNo" and "amount" and carried through a Parcel in that order. The static parse
 * hands each key to the nested type's fromJson and swallows failures. It always returns an
 * instance, with any field not yet set left null.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentValidationAdditional implements JsonModel, Parcelable {
    /**
     * Result of CardNoValidation.fromJson. It is null if parsing failed before it was assigned.
     */
    private CardNoValidation cardNo;

    private AmountValidation amount;

    public CardNoValidation getCardNo() {
        return this.cardNo;
    }

    public AmountValidation getAmount() {
        return this.amount;
    }

    public PaymentValidationAdditional() {
    }

    @Override
    public Object fromJson(String json) {
        return parse(json);
    }

    @Override
    public String toJson() {
        // Nothing to be done
        return null;
    }

    /**
     * Reads card number, then amount, matching writeToParcel.
     */
    protected PaymentValidationAdditional(Parcel in) {
        this.cardNo = in.readParcelable(CardNoValidation.class.getClassLoader());
        this.amount = in.readParcelable(AmountValidation.class.getClassLoader());
    }

    /**
     * "{}" stands in for either missing key, so both nested parsers receive input. A failure in
     * the amount step keeps the card-number result already stored.
     */
    public static PaymentValidationAdditional parse(String json) {
        PaymentValidationAdditional paymentValidationAdditional = new PaymentValidationAdditional();
        try {
            SafeJsonObject orderJson = new SafeJsonObject(json);
            paymentValidationAdditional.cardNo = new CardNoValidation().fromJson(orderJson.optString("cardNo", "{}"));
            new AmountValidation();
            paymentValidationAdditional.amount = new AmountValidation().fromJson(orderJson.optString("amount", "{}"));
        } catch (Exception exception) {
            // Ignore mapping and return default PaymentValidationAdditional
        }
        return paymentValidationAdditional;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardNo, flags);
        dest.writeParcelable(this.amount, flags);
    }

    public static final Parcelable.Creator<PaymentValidationAdditional> CREATOR = new Parcelable.Creator<PaymentValidationAdditional>() {
        @Override
        public PaymentValidationAdditional createFromParcel(Parcel source) {
            return new PaymentValidationAdditional(source);
        }

        @Override
        public PaymentValidationAdditional[] newArray(int size) {
            return new PaymentValidationAdditional[size];
        }
    };
}
