/*
 * Holds the payer, card, installment, address and loyalty details of a payment request, filled
 * through setters and read through getters. toJson passes the card number, expiry, security code
 * and pin to SecurePaySDK, which is built for the API environment held by the PGWSDK singleton.
 * The JSON then gets the resulting secure pay token in place of those card fields, along with
 * every other field. Any exception while getting the token leaves it as an empty string, and the
 * rest of the JSON is still built. The Parcel constructor and writeToParcel move every field, raw
 * card fields included, in one fixed order that both must share.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;
import com.garrovo.pgw.sdk.android.securepay.SecurePaySDK;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Setters store values as given, with no checks, so any range for expiry month, expiry year or the
 * periods has to be kept by the caller.
 */
public final class PaymentData implements JsonModel, Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor, which reads
     * the fields in the order writeToParcel wrote them.
     */
    public static final Creator<PaymentData> CREATOR = new Creator<PaymentData>() {
        @Override
        public PaymentData createFromParcel(Parcel in) {
            return new PaymentData(in);
        }

        @Override
        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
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

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public int getExpiryMonth() {
        return this.expiryMonth;
    }

    public int getExpiryYear() {
        return this.expiryYear;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public String getPin() {
        return this.pin;
    }

    public String getBank() {
        return this.bank;
    }

    public String getCountry() {
        return this.country;
    }

    public boolean isTokenize() {
        return this.tokenize;
    }

    public String getInstallmentInterestType() {
        return this.installmentInterestType;
    }

    public int getInstallmentPeriod() {
        return this.installmentPeriod;
    }

    /**
     * Returns the separately stored token field, which toJson writes under token; it is not the
     * secure pay token that toJson derives from the card fields.
     */
    public String getToken() {
        return this.token;
    }

    public String getQRType() {
        return this.qrType;
    }

    public String getFXRateId() {
        return this.fxRateId;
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

    public String getPaymentExpiry() {
        return this.paymentExpiry;
    }

    public String getCustomerNote() {
        return this.customerNote;
    }

    public int getInstallmentPayLaterPeriod() {
        return this.installmentPayLaterPeriod;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in a
     * later toJson or writeToParcel.
     */
    public ArrayList<LoyaltyPoint> getLoyaltyPoints() {
        return this.loyaltyPoints;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
    }

    public void setInstallmentInterestType(String installmentInterestType) {
        this.installmentInterestType = installmentInterestType;
    }

    public void setInstallmentPeriod(int installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setQRType(String qrType) {
        this.qrType = qrType;
    }

    public void setFXRateId(String fxRateId) {
        this.fxRateId = fxRateId;
    }

    public void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public void setBillingAddress3(String billingAddress3) {
        this.billingAddress3 = billingAddress3;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public void setBillingPostalCode(String billingPostalCode) {
        this.billingPostalCode = billingPostalCode;
    }

    public void setBillingCountryCode(String billingCountryCode) {
        this.billingCountryCode = billingCountryCode;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public void setShippingAddress3(String shippingAddress3) {
        this.shippingAddress3 = shippingAddress3;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public void setShippingPostalCode(String shippingPostalCode) {
        this.shippingPostalCode = shippingPostalCode;
    }

    public void setShippingCountryCode(String shippingCountryCode) {
        this.shippingCountryCode = shippingCountryCode;
    }

    public void setPaymentExpiry(String paymentExpiry) {
        this.paymentExpiry = paymentExpiry;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public void setInstallmentPayLaterPeriod(int installmentPayLaterPeriod) {
        this.installmentPayLaterPeriod = installmentPayLaterPeriod;
    }

    /**
     * Keeps the caller's list by reference; null is allowed, and toJson then writes an empty
     * loyaltyPoints array.
     */
    public void setLoyaltyPoints(ArrayList<LoyaltyPoint> loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }


    /**
     * Payer contact fields, written to JSON under keys that match their names.
     */
    private String name;
    private String email;
    private String mobileNo;
    private String accountNo;

    /**
     * These card fields are not put into the JSON themselves: toJson hands them to
     * getSecurePayToken and writes only the token it returns, while writeToParcel carries all of
     * them as they are.
     */
    private String cardNo;
    private int expiryMonth;
    private int expiryYear;
    private String securityCode;
    private String pin;

    /**
     * Written to JSON as cardBank and cardCountry, not under the field names.
     */
    private String bank;
    private String country;

    /**
     * The JSON keys are literals in toJson and do not follow the field names: tokenize goes out as
     * accountTokenization, installmentInterestType as interestType and fxRateId as fxRateID.
     */
    private boolean tokenize;
    private String installmentInterestType;
    private int installmentPeriod;
    private String token;
    private String qrType;
    private String fxRateId;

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
     * installmentPayLaterPeriod is written as payLaterPeriod; loyaltyPoints may be null.
     */
    private String paymentExpiry;
    private String customerNote;
    private int installmentPayLaterPeriod;
    private ArrayList<LoyaltyPoint> loyaltyPoints;

    /**
     * Builds the request JSON in two guarded stages so that a failure getting the token does not
     * stop the rest; if building the object itself fails, the method returns the empty string
     * instead of partial JSON.
     */
    @Override
    public String toJson() {
        String res = "";
        String securePayToken = "";
        try {
            // The SDK is created on each call from the environment in the PGWSDK params, so a
            // change of environment takes effect on the next toJson.
            SecurePaySDK securePaySDK = new SecurePaySDK(PGWSDK.getInstance().getPGWSDKParams().getAPIEnvironment().getSecurePayAPIEnvironment());
            // Expiry month and year go in as the stored int values, with no padding or range check
            // here; if this call throws, securePayToken keeps its empty default.
            securePayToken = securePaySDK.getSecurePayToken(this.cardNo, this.expiryMonth, this.expiryYear, this.securityCode, this.pin);
        } catch (Exception e) {
            // do nothing
        }
        try {
            SafeJsonObject jsonObject = new SafeJsonObject();
            jsonObject.put("name", this.name);
            jsonObject.put("email", this.email);
            jsonObject.put("mobileNo", this.mobileNo);
            jsonObject.put("accountNo", this.accountNo);
            // Only this token represents the card in the output; cardNo, expiryMonth, expiryYear,
            // securityCode and pin are not put.
            jsonObject.put("securePayToken", securePayToken);
            jsonObject.put("cardBank", this.bank);
            jsonObject.put("cardCountry", this.country);
            jsonObject.put("accountTokenization", this.tokenize);
            jsonObject.put("interestType", this.installmentInterestType);
            // Int fields are always written, so an unset period goes out as 0 rather than being
            // left out.
            jsonObject.put("installmentPeriod", this.installmentPeriod);
            jsonObject.put("token", this.token);
            jsonObject.put("qrType", this.qrType);
            jsonObject.put("fxRateID", this.fxRateId);
            jsonObject.put("billingAddress1", this.billingAddress1);
            jsonObject.put("billingAddress2", this.billingAddress2);
            jsonObject.put("billingAddress3", this.billingAddress3);
            jsonObject.put("billingCity", this.billingCity);
            jsonObject.put("billingState", this.billingState);
            jsonObject.put("billingPostalCode", this.billingPostalCode);
            jsonObject.put("billingCountryCode", this.billingCountryCode);
            jsonObject.put("shippingAddress1", this.shippingAddress1);
            jsonObject.put("shippingAddress2", this.shippingAddress2);
            jsonObject.put("shippingAddress3", this.shippingAddress3);
            jsonObject.put("shippingCity", this.shippingCity);
            jsonObject.put("shippingState", this.shippingState);
            jsonObject.put("shippingPostalCode", this.shippingPostalCode);
            jsonObject.put("shippingCountryCode", this.shippingCountryCode);
            jsonObject.put("paymentExpiry", this.paymentExpiry);
            jsonObject.put("customerNote", this.customerNote);
            jsonObject.put("payLaterPeriod", this.installmentPayLaterPeriod);
            // A null list and an empty list both give an empty loyaltyPoints array; null elements
            // are skipped, and an exception inside the loop stops it but keeps the points already
            // appended.
            ArrayList<LoyaltyPoint> loyaltyPoints = this.loyaltyPoints;
            JSONArray loyaltyPointsJsonArray = new JSONArray();
            if (loyaltyPoints != null) {
                try {
                    if (loyaltyPoints.size() != 0) {
                        for (LoyaltyPoint loyaltyPoint : loyaltyPoints) {
                            if (loyaltyPoint != null) {
                                // Each point is appended as the result of SafeJsonObject's toJson
                                // for that point.
                                loyaltyPointsJsonArray.put(new SafeJsonObject(loyaltyPoint).toJson());
                            }
                        }
                    }
                } catch (Exception e) {
                    // do nothing
                }
            }
            // Put outside the inner guard, so the key is present even when converting the points
            // failed part way.
            jsonObject.put("loyaltyPoints", loyaltyPointsJsonArray);
            // res is set only after every put has succeeded, which keeps the empty-string result
            // for any failure above.
            res = jsonObject.toString();
        } catch (Exception e) {
            // do nothing
        }
        return res;
    }

    /**
     * Starts with all strings null, ints 0 and tokenize false; the setters fill in the request.
     */
    public PaymentData() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or moving a field in one
     * method without the other shifts every later read.
     */
    protected PaymentData(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.mobileNo = in.readString();
        this.accountNo = in.readString();

        this.cardNo = in.readString();
        this.expiryMonth = in.readInt();
        this.expiryYear = in.readInt();
        this.securityCode = in.readString();
        this.pin = in.readString();

        this.bank = in.readString();
        this.country = in.readString();

        // tokenize travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        this.tokenize = in.readByte() != 0;
        this.installmentInterestType = in.readString();
        this.installmentPeriod = in.readInt();
        this.token = in.readString();
        this.qrType = in.readString();
        this.fxRateId = in.readString();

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

        this.paymentExpiry  = in.readString();
        this.customerNote = in.readString();
        this.installmentPayLaterPeriod = in.readInt();
        // Rebuilds the list with LoyaltyPoint.CREATOR to match writeTypedList; a null list written
        // there comes back as null.
        this.loyaltyPoints = in.createTypedArrayList(LoyaltyPoint.CREATOR);
    }

    /**
     * The write order here defines the layout the Parcel constructor reads back, so the two
     * methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.mobileNo);
        dest.writeString(this.accountNo);

        dest.writeString(this.cardNo);
        dest.writeInt(this.expiryMonth);
        dest.writeInt(this.expiryYear);
        dest.writeString(this.securityCode);
        dest.writeString(this.pin);

        dest.writeString(this.bank);
        dest.writeString(this.country);

        // Written as a single byte to pair with readByte in the constructor.
        dest.writeByte(this.tokenize ? (byte) 1 : (byte) 0);
        dest.writeString(this.installmentInterestType);
        dest.writeInt(this.installmentPeriod);
        dest.writeString(this.token);
        dest.writeString(this.qrType);
        dest.writeString(this.fxRateId);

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

        dest.writeString(this.paymentExpiry);
        dest.writeString(this.customerNote);
        dest.writeInt(this.installmentPayLaterPeriod);
        // Writes a count and then each point through LoyaltyPoint's own parcel code; the
        // constructor reads it back with the matching CREATOR.
        dest.writeTypedList(loyaltyPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object fromJson(String jsonString) {
        return null;
    }

}
