/*
 * Holds payment option details decoded from JSON: terms text, links, a consent flag, installment
 * plans, custom data entries and a provider. fromJson parses into a new instance and hands each
 * element of the plans and customData arrays to that element class's own fromJson, and the
 * provider to PaymentProvider's. It then sorts both lists by their natural order. The Parcel
 * constructor and writeToParcel move the same fields in one shared order, which differs from the
 * declaration order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;

public final class PaymentInfo implements JsonModel<PaymentInfo>, Parcelable {

    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel in) {
            return new PaymentInfo(in);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };

    public String getTerms() {
        return this.terms;
    }

    public String getPromoUrl() {
        return this.promoUrl;
    }

    public String getLearnMoreUrl() {
        return this.learnMoreUrl;
    }

    public boolean isTermsConsent() {
        return this.termsConsent;
    }

    /**
     * The list is already sorted when it came from fromJson; a list rebuilt from a Parcel keeps
     * the order in which it was written.
     */
    public ArrayList<InstallmentPlan> getInstallmentPlans() {
        return this.installmentPlans;
    }

    public ArrayList<PaymentCustomData> getPaymentCustomDatas() {
        return this.paymentCustomDatas;
    }

    public PaymentProvider getPaymentProvider() {
        return this.paymentProvider;
    }

    private String terms;
    private String promoUrl;
    private String learnMoreUrl;
    private boolean termsConsent;
    private ArrayList<InstallmentPlan> installmentPlans;
    private ArrayList<PaymentCustomData> paymentCustomDatas;
    private PaymentProvider paymentProvider;

    /**
     * Returns a new instance with lists of its own. A json string that cannot be parsed gives an
     * instance with null strings and lists.
     */
    @Override
    public PaymentInfo fromJson(String json) {
        PaymentInfo paymentInfo = new PaymentInfo();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            paymentInfo.terms = jsonObject.optString("terms", "");
            paymentInfo.promoUrl = jsonObject.optString("promoUrl", "");
            // A missing or non-array plans value gives an empty list, and an exception in the loop
            // keeps the plans added before it.
            JSONArray installmentPlanJsonArray = jsonObject.optJSONArray("plans");
            ArrayList<InstallmentPlan> installmentPlans = new ArrayList<>();
            try {
                if (installmentPlanJsonArray != null) {
                    for (int i = 0; i < installmentPlanJsonArray.length(); i++) {
                        // A throwaway InstallmentPlan made with the no-argument constructor does
                        // the parsing; if fromJson returned another type, the cast would throw and
                        // end the loop through the catch.
                        InstallmentPlan installmentPlan = InstallmentPlan.class.cast(InstallmentPlan.class.newInstance().fromJson(installmentPlanJsonArray.getJSONObject(i).toString()));
                        if (installmentPlan != null) {
                            installmentPlans.add(installmentPlan);
                        }
                    }
                }
            } catch (Exception e) {
                // do nothing
            }
            paymentInfo.installmentPlans = installmentPlans;
            JSONArray paymentCustomDataJsonArray = jsonObject.optJSONArray("customData");
            ArrayList<PaymentCustomData> paymentCustomDatas = new ArrayList<>();
            try {
                if (paymentCustomDataJsonArray != null) {
                    for (int i = 0; i < paymentCustomDataJsonArray.length(); i++) {
                        // Same per-element parsing as for plans, using a throwaway
                        // PaymentCustomData.
                        PaymentCustomData paymentCustomData = PaymentCustomData.class.cast(PaymentCustomData.class.newInstance().fromJson(paymentCustomDataJsonArray.getJSONObject(i).toString()));
                        if (paymentCustomData != null) {
                            paymentCustomDatas.add(paymentCustomData);
                        }
                    }
                }
            } catch (Exception e) {
                // do nothing
            }
            paymentInfo.paymentCustomDatas = paymentCustomDatas;

            // The provider value is passed on as text, with {} when the key is missing, so
            // PaymentProvider parses an empty object rather than null text.
            paymentInfo.paymentProvider = new PaymentProvider().fromJson(jsonObject.optString("provider", "{}"));

            // These steps run only if the earlier ones did not throw; an exception in provider
            // parsing leaves learnMoreUrl null, termsConsent false and both lists unsorted.
            paymentInfo.learnMoreUrl = jsonObject.optString("learnMoreUrl", "");

            paymentInfo.termsConsent = jsonObject.optBoolean("termsConsent", false);

            // Sorting needs the element types to be Comparable, and the order they define is the
            // order the getters return.
            Collections.sort(paymentInfo.installmentPlans);

            Collections.sort(paymentInfo.paymentCustomDatas);

        } catch (Exception e) {
            // do nothing
        }
        return paymentInfo;
    }

    public PaymentInfo() {

    }

    /**
     * Reads in the same sequence writeToParcel writes: the two strings, the two typed lists, the
     * provider, then learnMoreUrl and the consent byte.
     */
    protected PaymentInfo(Parcel in) {
        this.terms = in.readString();
        this.promoUrl= in.readString();
        this.installmentPlans = in.createTypedArrayList(InstallmentPlan.CREATOR);
        this.paymentCustomDatas = in.createTypedArrayList(PaymentCustomData.CREATOR);
        // readParcelable needs PaymentProvider's class loader to find its CREATOR.
        this.paymentProvider = in.readParcelable(PaymentProvider.class.getClassLoader());
        this.learnMoreUrl = in.readString();
        this.termsConsent = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.terms);
        dest.writeString(this.promoUrl);
        dest.writeTypedList(this.installmentPlans);
        dest.writeTypedList(this.paymentCustomDatas);
        dest.writeParcelable(this.paymentProvider, flags);
        dest.writeString(this.learnMoreUrl);
        dest.writeByte(this.termsConsent ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toJson() {
        return null;
    }
}
