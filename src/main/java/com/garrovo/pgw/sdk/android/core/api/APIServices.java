/*
 * Declares the eleven gateway calls as plain interface methods with no bodies; ApiClient.create
 * gives them their behaviour through a proxy. Each takes the request model first and an
 * ApiCallback second, and the client reads the callback's type argument to choose the class it
 * parses the answer into. A call returns at once, and the answer arrives later through the
 * callback.
 */
package com.garrovo.pgw.sdk.android.core.api;

import com.garrovo.pgw.sdk.android.model.api.CancelTransactionRequest;
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionResponse;
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoRequest;
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoResponse;
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateRequest;
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateResponse;
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoRequest;
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceRequest;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceResponse;
import com.garrovo.pgw.sdk.android.proguard.ApiCallback;

/**
 * The gateway's requests, one call each, implemented by ApiClient.create: each is POSTed as JSON
 * to the base URL plus "/" and the method's name, and its answer read into the callback's type.
 */
public interface APIServices {
    /**
     * Every method must keep this shape: ApiClient casts the first argument to JsonModel, reads
     * the second parameter's type argument as a Class, and builds the response with its
     * no-argument constructor.
     */
    void paymentNotification(PaymentNotificationRequest request, ApiCallback<PaymentNotificationResponse> callback);

    /**
     * The path comes from the method name, not the request type: with base URL B this posts a
     * TransactionResultRequest to B/proceedTransaction, so renaming a method changes the endpoint.
     */
    void proceedTransaction(TransactionResultRequest request, ApiCallback<TransactionResultResponse> callback);

    void transactionStatus(TransactionStatusRequest request, ApiCallback<TransactionStatusResponse> callback);

    void systemInitialization(SystemInitializationRequest request, ApiCallback<SystemInitializationResponse> callback);

    void loyaltyPointInfo(LoyaltyPointInfoRequest request, ApiCallback<LoyaltyPointInfoResponse> callback);

    void paymentOptionDetail(PaymentOptionDetailRequest request, ApiCallback<PaymentOptionDetailResponse> callback);

    void paymentOption(PaymentOptionRequest request, ApiCallback<PaymentOptionResponse> callback);

    void exchangeRate(ExchangeRateRequest request, ApiCallback<ExchangeRateResponse> callback);

    void customerTokenInfo(CustomerTokenInfoRequest request, ApiCallback<CustomerTokenInfoResponse> callback);

    void userPreference(UserPreferenceRequest request, ApiCallback<UserPreferenceResponse> callback);

    /**
     * Like the others it returns void, since the proxy answers every call with null.
     */
    void cancelTransaction(CancelTransactionRequest request, ApiCallback<CancelTransactionResponse> callback);
}
