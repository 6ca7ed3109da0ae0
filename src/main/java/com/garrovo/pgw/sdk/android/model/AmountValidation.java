/*
 * Holds the minimum and maximum amounts read from the "min" and "max" JSON keys, parceled as two
 * doubles; nothing checks that the minimum is at most the maximum.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class AmountValidation implements JsonModel, Parcelable {
    private double minimum;
    private double maximum;

    public static final Creator<AmountValidation> CREATOR = new Creator<AmountValidation>() {
        @Override
        public AmountValidation createFromParcel(Parcel in) {
            return new AmountValidation(in);
        }

        @Override
        public AmountValidation[] newArray(int size) {
            return new AmountValidation[size];
        }
    };

    public AmountValidation() {

    }

    /**
     * Builds a new object; a missing key reads as 0, and a parse failure is swallowed, leaving 0
     * for both limits.
     */
    public AmountValidation fromJson(String value) {
        AmountValidation model = new AmountValidation();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(value);
            model.minimum = jsonObject.optDouble("min", 0);
            model.maximum = jsonObject.optDouble("max", 0);
        } catch (Exception e) {
        }
        return model;
    }

    /**
     * Must read in the order writeToParcel writes, minimum then maximum, or the two limits swap.
     */
    protected AmountValidation(Parcel parcel) {
        minimum = parcel.readDouble();
        maximum = parcel.readDouble();
    }

    @Override
    public final String toJson() {
        return null;
    }

    /**
     * Gives the same result as fromJson, typed as Object.
     */
    public final Object parseJson(String value) {
        return fromJson(value);
    }

    /**
     * Both getters return 0 when the JSON lacked the key, so 0 cannot be told apart from an absent
     * limit.
     */
    public double getMax() {
        return maximum;
    }

    public double getMin() {
        return minimum;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(minimum);
        parcel.writeDouble(maximum);
    }
}
