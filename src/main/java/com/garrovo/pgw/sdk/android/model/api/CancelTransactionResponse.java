/*
 * Parses the cancel-transaction response into the transaction-result fields and response code it
 * inherits, and adds no fields of its own. fromJson creates a fresh instance and hands the parsed
 * object to parseTransactionResult. Parceling is delegated entirely to the superclass.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.proguard.JsonModel;
import com.garrovo.pgw.sdk.android.proguard.SafeJsonObject;

/**
 * POJO of cancel transaction response API
 *
 */
public final class CancelTransactionResponse extends BaseTransactionResultResponse
        implements JsonModel<CancelTransactionResponse> {

    public CancelTransactionResponse() {
    }

    /**
     * Exceptions are swallowed, so a caller always gets a non-null response. getResponseCode stays
     * null only if the JSON could not be read at all, and is empty when respCode was absent.
     */
    @Override
    public CancelTransactionResponse fromJson(String jsonData) {
        CancelTransactionResponse response = new CancelTransactionResponse();
        try {
            SafeJsonObject jsonObject = new SafeJsonObject(jsonData);
            BaseTransactionResultResponse.parseTransactionResult(jsonObject, response);
        } catch (Exception ignore) {
        }
        return response;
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
        super.writeToParcel(dest, flags);
    }

    protected CancelTransactionResponse(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CancelTransactionResponse> CREATOR = new Parcelable.Creator<CancelTransactionResponse>() {
        @Override
        public CancelTransactionResponse createFromParcel(Parcel in) {
            return new CancelTransactionResponse(in);
        }

        @Override
        public CancelTransactionResponse[] newArray(int size) {
            return new CancelTransactionResponse[size];
        }
    };
}
