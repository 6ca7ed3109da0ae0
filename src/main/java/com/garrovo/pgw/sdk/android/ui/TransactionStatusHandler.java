package com.garrovo.pgw.sdk.android.ui;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.enums.PaymentUIResponseCode;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;

/**
 * Hands the status that PaymentUIActivity asked for at the result page to the payment UI
 * callback, under the status's own code and description.
 */
final class TransactionStatusHandler implements APIResponseCallback<TransactionStatusResponse> {
    private final String paymentToken;

    TransactionStatusHandler(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    @Override
    public void onResponse(TransactionStatusResponse response) {
        // The gateway's own code and description are passed on unchanged, with the full response
        // attached.
        PaymentUIActivity.deliverResponse(PaymentUIActivity.buildResponse(paymentToken,
                response.getResponseCode(), response.getResponseDescription(), response));
    }

    @Override
    public void onFailure(Throwable error) {
        // Every failure is reported as ValidationFailed. Prefixing "" turns a null message into
        // "null".
        PaymentUIActivity.deliverResponse(PaymentUIActivity.buildResponse(paymentToken,
                PaymentUIResponseCode.ValidationFailed, "" + error.getMessage(), null));
    }
}
