/*
 * Extends the common response with the fields shared by transaction results: channel code, invoice
 * number, a type with its data and fallback data, and an expiry timer with its description.
 * Subclasses pass their parsed JSON to parseTransactionResult, which fills these fields and then
 * the base code and description in one call. Parceling is layered the same way, with the base
 * strings first.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * Base response for all transaction results
 *
 */
class BaseTransactionResultResponse extends BaseResponse {

    private String channelCode;
    private String invoiceNo;
    private String type;
    private String data;
    private String fallbackData;
    /**
     * Taken from the expiryTimer key; it is 0 when the key is absent.
     */
    private int expiryTimer;
    private String expiryDescription;

    public BaseTransactionResultResponse() {
    }

    protected BaseTransactionResultResponse(Parcel in) {
        super(in);
        this.channelCode = in.readString();
        this.invoiceNo = in.readString();
        this.type = in.readString();
        this.data = in.readString();
        this.fallbackData = in.readString();
        this.expiryTimer = in.readInt();
        this.expiryDescription = in.readString();
    }

    /**
     * Each string defaults to "" when its key is missing, so a response without fallbackData reads
     * back as an empty string. parseResponse runs last, so a throw earlier leaves respCode and
     * respDesc null while the fields set before it keep their values.
     */
    protected static void parseTransactionResult(SafeJsonObject jsonObject, BaseTransactionResultResponse response) {
        try {
            response.channelCode = jsonObject.optString("channelCode", "");
            response.invoiceNo = jsonObject.optString("invoiceNo", "");
            response.type = jsonObject.optString("type", "");
            response.data = jsonObject.optString("data", "");
            response.fallbackData = jsonObject.optString("fallbackData", "");
            response.expiryTimer = jsonObject.optInt("expiryTimer", 0);
            response.expiryDescription = jsonObject.optString("expiryDescription", "");
            BaseResponse.parseResponse(jsonObject, response);
        } catch (Exception ignore) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getData() {
        return data;
    }

    public String getExpiryDescription() {
        return expiryDescription;
    }

    public int getExpiryTimer() {
        return expiryTimer;
    }

    public String getFallbackData() {
        return fallbackData;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getType() {
        return type;
    }

    /**
     * This order (base fields, then channelCode through expiryDescription) must mirror the Parcel
     * constructor. The int expiryTimer sits between two strings, so a shift in either list would
     * misread every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelCode);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.type);
        dest.writeString(this.data);
        dest.writeString(this.fallbackData);
        dest.writeInt(this.expiryTimer);
        dest.writeString(this.expiryDescription);
    }

    public static final Parcelable.Creator<BaseTransactionResultResponse> CREATOR = new Parcelable.Creator<BaseTransactionResultResponse>() {
        @Override
        public BaseTransactionResultResponse createFromParcel(Parcel in) {
            return new BaseTransactionResultResponse(in);
        }

        @Override
        public BaseTransactionResultResponse[] newArray(int size) {
            return new BaseTransactionResultResponse[size];
        }
    };
}
