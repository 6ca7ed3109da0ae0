/*
 * Holds one string for each field of a payment form: contact details, card and account fields,
 * billing and shipping addresses, and a customer note. It also holds a nested additional block.
 * The static parse fills these from JSON, and fromJson forwards to it. Each string field reads the
 * JSON key of the same name with an empty-string default. The additional block is handed to
 * PaymentValidationAdditional.parse. Any exception ends parsing and returns whatever was filled so
 * far. All 25 fields travel through a Parcel in one fixed order, which the parcel constructor and
 * writeToParcel must share.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentValidation implements JsonModel, Parcelable {
    /**
     * Each string field holds the text found under the JSON key with the same name. No format
     * check or conversion is applied in this class.
     */
    private String name;

    private String email;

    private String mobileNo;

    /**
     * Card, expiry, security code, PIN, token and account values are stored as given.
     * writeToParcel copies them into the Parcel like the other strings.
     */
    private String cardNo;

    private String expiryDate;

    private String securityCode;

    private String pin;

    private String token;

    private String accountNo;

    /**
     * Billing and shipping each have seven fields that mirror each other key for key: three
     * address lines, city, state, postal code and country code.
     */
    private String billingAddress1;

    private String billingAddress2;

    private String billingAddress3;

    private String billingCity;

    private String billingState;

    private String billingPostalCode;

    private String billingCountryCode;

    private String shippingAddress1;

    private String shippingAddress2;

    private String shippingAddress3;

    private String shippingCity;

    private String shippingState;

    private String shippingPostalCode;

    private String shippingCountryCode;

    /**
     * Set from PaymentValidationAdditional.parse, which always returns an instance. It is null
     * only if parsing failed before this step.
     */
    private PaymentValidationAdditional additional;

    private String customerNote;

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public String getPin() {
        return this.pin;
    }

    public String getToken() {
        return this.token;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getBillingAddress1() {
        return this.billingAddress1;
    }

    public String getBillingAddress2() {
        return this.billingAddress2;
    }

    public String getBillingAddress3() {
        return this.billingAddress3;
    }

    public String getBillingCity() {
        return this.billingCity;
    }

    public String getBillingState() {
        return this.billingState;
    }

    public String getBillingPostalCode() {
        return this.billingPostalCode;
    }

    public String getBillingCountryCode() {
        return this.billingCountryCode;
    }

    public String getShippingAddress1() {
        return this.shippingAddress1;
    }

    public String getShippingAddress2() {
        return this.shippingAddress2;
    }

    public String getShippingAddress3() {
        return this.shippingAddress3;
    }

    public String getShippingCity() {
        return this.shippingCity;
    }

    public String getShippingState() {
        return this.shippingState;
    }

    public String getShippingPostalCode() {
        return this.shippingPostalCode;
    }

    public String getShippingCountryCode() {
        return this.shippingCountryCode;
    }

    public PaymentValidationAdditional getAdditional() {
        return this.additional;
    }

    public String getCustomerNote() {
        return this.customerNote;
    }

    public PaymentValidation() {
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
     * Reads all 25 values in the same order writeToParcel writes them. Adding a field to one list
     * but not the other shifts every later value and corrupts the rest of the object.
     */
    protected PaymentValidation(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.mobileNo = in.readString();
        this.cardNo = in.readString();
        this.expiryDate = in.readString();
        this.securityCode = in.readString();
        this.pin = in.readString();
        this.token = in.readString();
        this.accountNo = in.readString();
        this.billingAddress1 = in.readString();
        this.billingAddress2 = in.readString();
        this.billingAddress3 = in.readString();
        this.billingCity = in.readString();
        this.billingState = in.readString();
        this.billingPostalCode = in.readString();
        this.billingCountryCode = in.readString();
        this.shippingAddress1 = in.readString();
        this.shippingAddress2 = in.readString();
        this.shippingAddress3 = in.readString();
        this.shippingCity = in.readString();
        this.shippingState = in.readString();
        this.shippingPostalCode = in.readString();
        this.shippingCountryCode = in.readString();
        // In the parcel layout, the nested block sits between the shipping country code and the
        // customer note.
        this.additional = in.readParcelable(PaymentValidationAdditional.class.getClassLoader());
        this.customerNote = in.readString();
    }

    /**
     * Example: {"name":"A"} gives name "A", empty strings for the other 23 string fields, and an
     * additional block parsed from "{}".
     */
    public static PaymentValidation parse(String json) {
        PaymentValidation paymentValidation = new PaymentValidation();
        try {
            // If constructing the JSON object throws, every assignment is skipped. All fields then
            // stay null rather than empty.
            SafeJsonObject orderJson = new SafeJsonObject(json);
            paymentValidation.name = orderJson.optString("name", "");
            paymentValidation.email = orderJson.optString("email", "");
            paymentValidation.mobileNo = orderJson.optString("mobileNo", "");
            paymentValidation.cardNo = orderJson.optString("cardNo", "");
            paymentValidation.expiryDate = orderJson.optString("expiryDate", "");
            paymentValidation.securityCode = orderJson.optString("securityCode", "");
            paymentValidation.pin = orderJson.optString("pin", "");
            paymentValidation.token = orderJson.optString("token", "");
            paymentValidation.accountNo = orderJson.optString("accountNo", "");
            paymentValidation.billingAddress1 = orderJson.optString("billingAddress1", "");
            paymentValidation.billingAddress2 = orderJson.optString("billingAddress2", "");
            paymentValidation.billingAddress3 = orderJson.optString("billingAddress3", "");
            paymentValidation.billingCity = orderJson.optString("billingCity", "");
            paymentValidation.billingState = orderJson.optString("billingState", "");
            paymentValidation.billingPostalCode = orderJson.optString("billingPostalCode", "");
            paymentValidation.billingCountryCode = orderJson.optString("billingCountryCode", "");
            paymentValidation.shippingAddress1 = orderJson.optString("shippingAddress1", "");
            paymentValidation.shippingAddress2 = orderJson.optString("shippingAddress2", "");
            paymentValidation.shippingAddress3 = orderJson.optString("shippingAddress3", "");
            paymentValidation.shippingCity = orderJson.optString("shippingCity", "");
            paymentValidation.shippingState = orderJson.optString("shippingState", "");
            paymentValidation.shippingPostalCode = orderJson.optString("shippingPostalCode", "");
            paymentValidation.shippingCountryCode = orderJson.optString("shippingCountryCode", "");
            new PaymentValidationAdditional();
            // "{}" stands in for a missing "additional" key, so the nested parser still builds an
            // object. customerNote is read only after this step.
            paymentValidation.additional = PaymentValidationAdditional.parse(orderJson.optString("additional", "{}"));
            paymentValidation.customerNote = orderJson.optString("customerNote", "");
        } catch (Exception exception) {
            // Ignore mapping and return default PaymentValidation
        }
        return paymentValidation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the parcel constructor exactly. The nested block is written with the same flags
     * that were passed in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.mobileNo);
        dest.writeString(this.cardNo);
        dest.writeString(this.expiryDate);
        dest.writeString(this.securityCode);
        dest.writeString(this.pin);
        dest.writeString(this.token);
        dest.writeString(this.accountNo);
        dest.writeString(this.billingAddress1);
        dest.writeString(this.billingAddress2);
        dest.writeString(this.billingAddress3);
        dest.writeString(this.billingCity);
        dest.writeString(this.billingState);
        dest.writeString(this.billingPostalCode);
        dest.writeString(this.billingCountryCode);
        dest.writeString(this.shippingAddress1);
        dest.writeString(this.shippingAddress2);
        dest.writeString(this.shippingAddress3);
        dest.writeString(this.shippingCity);
        dest.writeString(this.shippingState);
        dest.writeString(this.shippingPostalCode);
        dest.writeString(this.shippingCountryCode);
        dest.writeParcelable(this.additional, flags);
        dest.writeString(this.customerNote);
    }

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaymentValidation> CREATOR = new Parcelable.Creator<PaymentValidation>() {
        @Override
        public PaymentValidation createFromParcel(Parcel source) {
            return new PaymentValidation(source);
        }

        @Override
        public PaymentValidation[] newArray(int size) {
            return new PaymentValidation[size];
        }
    };
}
