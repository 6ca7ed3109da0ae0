/*
 * Parses a transaction result reply into a Parcelable.
 * BaseTransactionResultResponse.parseTransactionResult fills the shared result fields, then the
 * extra info and display template are read. The JSON key for the extra info is "extras", not the
 * field name. toJson is unsupported and returns null.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.model.TransactionResultAdditionalInfo;
import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

public final class TransactionResultResponse extends BaseTransactionResultResponse implements JsonModel {

    private TransactionResultAdditionalInfo additionalInfo;
    private String displayTemplate;

    public TransactionResultResponse(){
    }

    /**
     * Used by CREATOR to rebuild an instance from a parcel.
     */
    protected TransactionResultResponse(Parcel in) {
        super(in);
        additionalInfo = in.readParcelable(TransactionResultAdditionalInfo.class.getClassLoader());
        displayTemplate = in.readString();
    }

    /**
     * Missing keys fall back to defaults: "{}" for extras, so
     * TransactionResultAdditionalInfo.parseResult gets an empty object, and "" for
     * displayTemplate. Any exception is swallowed and the response is returned with whatever was
     * set up to that point.
     */
    public static TransactionResultResponse parseJson(String json) {
        TransactionResultResponse response = new TransactionResultResponse();

        try {
            SafeJsonObject object = new SafeJsonObject(json);

            BaseTransactionResultResponse.parseTransactionResult(object, response);
            new TransactionResultAdditionalInfo();
            response.additionalInfo =
                    TransactionResultAdditionalInfo.parseResult(object.optString("extras", "{}"));
            response.displayTemplate = object.optString("displayTemplate", "");
        } catch (Exception e) {

        }

        return response;
    }

    @Override
    public Object fromJson(String json) {
        return parseJson(json);
    }

    @Override
    public String toJson() {
        return null;
    }

    public TransactionResultAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getDisplayTemplate() {
        return displayTemplate;
    }

    /**
     * The write order (base fields, then additionalInfo, then displayTemplate) mirrors the Parcel
     * constructor, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(additionalInfo, flags);
        dest.writeString(displayTemplate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransactionResultResponse> CREATOR = new Parcelable.Creator<TransactionResultResponse>() {
        @Override
        public TransactionResultResponse createFromParcel(Parcel source) {
            return new TransactionResultResponse(source);
        }

        @Override
        public TransactionResultResponse[] newArray(int size) {
            return new TransactionResultResponse[size];
        }
    };
}
