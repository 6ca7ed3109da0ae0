/*
 * Describes one installment option: sequence number, number of periods, interest type and rate,
 * monthly amount and interest, currency, label, terms and a pay-later period. fromJson fills a
 * fresh instance from JSON, and compareTo sorts plans by ascending sequenceNo. The parcel
 * constructor mirrors writeToParcel field for field.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class InstallmentPlan implements JsonModel, Parcelable, Comparable {

    public static final Creator<InstallmentPlan> CREATOR = new Creator<InstallmentPlan>() {
        @Override
        public InstallmentPlan createFromParcel(Parcel source) {
            return new InstallmentPlan(source);
        }

        @Override
        public InstallmentPlan[] newArray(int size) {
            return new InstallmentPlan[size];
        }
    };

    private int sequenceNo;
    private int period;

    private double interestRate;
    private double monthlyAmount;
    private double monthlyInterest;

    private int payLaterPeriod;

    private String interestType;
    private String currencyCode;
    private String label;
    private String terms;

    /**
     * Returns the difference of the sequence numbers, so a plan numbered 1 sorts before one
     * numbered 3 (1 - 3 = -2). The argument must be an InstallmentPlan, or a ClassCastException
     * follows.
     */
    @Override
    public int compareTo(Object o) {
        InstallmentPlan another = (InstallmentPlan) o;
        return getSequenceNo() - another.getSequenceNo();
    }

    public InstallmentPlan() {
    }

    /**
     * The parcel order is sequenceNo, period, interestType, the three doubles, currencyCode,
     * label, terms, then payLaterPeriod last. This differs from declaration order and must match
     * writeToParcel exactly, because reading an int where a string was written misaligns every
     * later field.
     */
    protected InstallmentPlan(Parcel in) {
        sequenceNo = in.readInt();
        period = in.readInt();
        interestType = in.readString();
        interestRate = in.readDouble();
        monthlyAmount = in.readDouble();
        monthlyInterest = in.readDouble();
        currencyCode = in.readString();
        label = in.readString();
        terms = in.readString();
        payLaterPeriod = in.readInt();
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public String getInterestType() {
        return interestType;
    }

    public String getLabel() {
        return label;
    }

    public double getMonthlyAmount() {
        return monthlyAmount;
    }

    public double getMonthlyInterest() {
        return monthlyInterest;
    }

    public int getPayLaterPeriod() {
        return payLaterPeriod;
    }

    public int getPeriod() {
        return period;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getTerms() {
        return terms;
    }

    @Override
    public Object fromJson(String json) {
        InstallmentPlan plan = new InstallmentPlan();
        try {
            SafeJsonObject jsonObj = new SafeJsonObject(json);
            plan.sequenceNo = jsonObj.optInt("sequenceNo", 0);
            plan.period = jsonObj.optInt("period", 0);
            plan.interestType = jsonObj.optString("interestType", "");
            plan.interestRate = jsonObj.optDouble("interestRate", 0);
            plan.monthlyAmount = jsonObj.optDouble("monthlyAmount", 0);
            plan.monthlyInterest = jsonObj.optDouble("monthlyInterest", 0);
            plan.currencyCode = jsonObj.optString("currencyCode", "");
            plan.label = jsonObj.optString("label", "");
            plan.terms = jsonObj.optString("terms", "");

            // payLaterPeriod is read after the other fields, but key order in the JSON does not
            // matter. If an earlier read throws, it keeps its default of 0.
            plan.payLaterPeriod = jsonObj.optInt("payLaterPeriod", 0);
        } catch (Exception e) {
        }
        return plan;
    }

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequenceNo);
        dest.writeInt(period);
        dest.writeString(interestType);
        dest.writeDouble(interestRate);
        dest.writeDouble(monthlyAmount);
        dest.writeDouble(monthlyInterest);
        dest.writeString(currencyCode);
        dest.writeString(label);
        dest.writeString(terms);
        dest.writeInt(payLaterPeriod);
    }
}
