/*
 * Package-private base for a postal address made of three address lines, city, state, postal code
 * and country code. It can be filled from JSON by populateFromJson, set field by field through its
 * setters, or restored from a Parcel. All seven values are plain strings, parceled in declaration
 * order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

@SuppressWarnings({"unused"})
class BaseUserAddress implements Parcelable {
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;

    public static final Creator<BaseUserAddress> CREATOR = new Creator<BaseUserAddress>() {
        @Override
        public BaseUserAddress createFromParcel(Parcel in) {
            return new BaseUserAddress(in);
        }

        @Override
        public BaseUserAddress[] newArray(int size) {
            return new BaseUserAddress[size];
        }
    };

    public BaseUserAddress() {

    }

    // Reads the seven strings in the order writeToParcel writes them; a field added to one method
    // must go in the same position in the other, or every later field shifts.
    protected BaseUserAddress(Parcel parcel) {
        address1 = parcel.readString();
        address2 = parcel.readString();
        address3 = parcel.readString();
        city = parcel.readString();
        state = parcel.readString();
        postalCode = parcel.readString();
        countryCode = parcel.readString();
    }

    // Each key matches its field name and defaults to "" when absent; an exception part way
    // through leaves the remaining fields as they were.
    protected static void populateFromJson(SafeJsonObject jsonObject, BaseUserAddress model) {
        try {
            model.address1 = jsonObject.optString("address1", "");
            model.address2 = jsonObject.optString("address2", "");
            model.address3 = jsonObject.optString("address3", "");
            model.city = jsonObject.optString("city", "");
            model.state = jsonObject.optString("state", "");
            model.postalCode = jsonObject.optString("postalCode", "");
            model.countryCode = jsonObject.optString("countryCode", "");
        } catch (Exception e) {
        }
    }

    // The setters accept any value, null included, without checks; Parcel.writeString accepts null
    // and readString returns it, so a null survives parceling.
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getAddress3() {
        return address3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the address lines first, then city, state, postal code and country code, mirroring
    // the Parcel constructor.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address1);
        parcel.writeString(address2);
        parcel.writeString(address3);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(postalCode);
        parcel.writeString(countryCode);
    }
}
