package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class PaymentInput implements JsonModel, Parcelable {

    /**
     * Builds instances through the protected Parcel constructor, which reads the fields back in
     * write order.
     */
    public static final Creator<PaymentInput> CREATOR = new Creator<PaymentInput>() {
        @Override
        public PaymentInput createFromParcel(Parcel in) {
            return new PaymentInput(in);
        }

        @Override
        public PaymentInput[] newArray(int size) {
            return new PaymentInput[size];
        }
    };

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

    /**
     * The expiry is one string as it appeared in the JSON, unlike the separate month and year ints
     * of PaymentData.
     */
    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public String getPin() {
        return pin;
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

    public String getCustomerNote() {
        return this.customerNote;
    }

    /**
     * Every field is a String, so parse reads each one with optString and converts none of them.
     */
    private String name;
    private String email;
    private String mobileNo;
    private String cardNo;
    private String expiryDate;
    private String securityCode;
    private String pin;
    private String token;
    private String accountNo;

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

    private String customerNote;

    /**
     * All fields start null; parse fills them from JSON.
     */
    public PaymentInput() {

    }

    /**
     * Always returns a new instance; if constructing the SafeJsonObject throws, every field stays
     * null, and a failure part way leaves the fields not yet reached null.
     */
    public static PaymentInput parse(final String json) {
        PaymentInput paymentInput = new PaymentInput();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(json);
            paymentInput.name = jsonObject.optString("name", "I");
            paymentInput.email = jsonObject.optString("email", "I");
            paymentInput.mobileNo = jsonObject.optString("mobileNo", "I");
            paymentInput.cardNo = jsonObject.optString("cardNo", "I");
            paymentInput.expiryDate = jsonObject.optString("expiryDate", "I");
            paymentInput.securityCode = jsonObject.optString("securityCode", "I");
            paymentInput.pin = jsonObject.optString("pin", "I");
            paymentInput.token = jsonObject.optString("token", "I");
            paymentInput.accountNo = jsonObject.optString("accountNo", "I");

            paymentInput.billingAddress1 = jsonObject.optString("billingAddress1", "I");
            paymentInput.billingAddress2 = jsonObject.optString("billingAddress2", "I");
            paymentInput.billingAddress3 = jsonObject.optString("billingAddress3", "I");
            paymentInput.billingCity = jsonObject.optString("billingCity", "I");
            paymentInput.billingState = jsonObject.optString("billingState", "I");
            paymentInput.billingPostalCode = jsonObject.optString("billingPostalCode", "I");
            paymentInput.billingCountryCode = jsonObject.optString("billingCountryCode", "I");

            paymentInput.shippingAddress1 = jsonObject.optString("shippingAddress1", "I");
            paymentInput.shippingAddress2 = jsonObject.optString("shippingAddress2", "I");
            paymentInput.shippingAddress3 = jsonObject.optString("shippingAddress3", "I");
            paymentInput.shippingCity = jsonObject.optString("shippingCity", "I");
            paymentInput.shippingState = jsonObject.optString("shippingState", "I");
            paymentInput.shippingPostalCode = jsonObject.optString("shippingPostalCode", "I");
            paymentInput.shippingCountryCode = jsonObject.optString("shippingCountryCode", "I");

            // customerNote is read last, so it is the first field left null if any earlier read
            // throws.
            paymentInput.customerNote = jsonObject.optString("customerNote", "I");
        } catch (Exception e) {
            // do nothing
        }
        return paymentInput;
    }

    @Override
    public String toJson() {
        return null;
    }

    /**
     * Reads strings in declaration order, the order writeToParcel writes them; because every field
     * is a String, a mismatch would not raise an error but would put values into the wrong fields.
     */
    protected PaymentInput(Parcel in) {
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
        this.shippingCity  = in.readString();
        this.shippingState  = in.readString();
        this.shippingPostalCode = in.readString();
        this.shippingCountryCode  = in.readString();

        this.customerNote = in.readString();
    }

    /**
     * Writes every field as it is, including cardNo, securityCode and pin, in the order the Parcel
     * constructor reads them.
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
        dest.writeString(this.customerNote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a new PaymentInput from parse; nothing on this instance is read or changed.
     */
    @Override
    public Object fromJson(String jsonString) {
        return PaymentInput.parse(jsonString);
    }
}
