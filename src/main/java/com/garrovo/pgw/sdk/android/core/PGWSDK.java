/*
 * Declares the public entry point of the payment SDK, with one asynchronous method per gateway
 * API, each taking a request model and an APIResponseCallback that receives the typed response or
 * a failure. The static initialize and getInstance calls route to PGWSDKImpl, which holds a single
 * shared instance. Call initialize before getInstance, because otherwise getInstance builds the
 * instance from default production parameters with logging on and reports that through
 * onNullInstance.
 */
package com.garrovo.pgw.sdk.android.core;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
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
import com.garrovo.pgw.sdk.android.model.api.PaymentUIRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentUIResponse;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceRequest;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceResponse;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

public interface PGWSDK {
	
	/**
	 * In the implementation, each request method first passes the request and callback to a
	 * validation step, and a request that fails validation is not forwarded to the API handler.
	 */
	void paymentNotification(PaymentNotificationRequest request, APIResponseCallback<PaymentNotificationResponse> callback);
	
	void proceedTransaction(TransactionResultRequest request, APIResponseCallback<TransactionResultResponse> callback);
	
	void transactionStatus(TransactionStatusRequest request,  APIResponseCallback<TransactionStatusResponse> callback);
	
	void systemInitialization(SystemInitializationRequest request, APIResponseCallback<SystemInitializationResponse> callback);

	void loyaltyPointInfo(LoyaltyPointInfoRequest request, APIResponseCallback<LoyaltyPointInfoResponse> callback);

	void paymentOptionDetail(PaymentOptionDetailRequest request, APIResponseCallback<PaymentOptionDetailResponse> callback);
	
	void exchangeRate(ExchangeRateRequest request, APIResponseCallback<ExchangeRateResponse> callback);
	
	void paymentOption(PaymentOptionRequest request, APIResponseCallback<PaymentOptionResponse> callback);
	
	void customerTokenInfo(CustomerTokenInfoRequest request, APIResponseCallback<CustomerTokenInfoResponse> callback);

	void userPreference(UserPreferenceRequest request, APIResponseCallback<UserPreferenceResponse> callback);

	String getClientId();
	
	PGWSDKParams getPGWSDKParams();
	
	void cancelTransaction(CancelTransactionRequest request, APIResponseCallback<CancelTransactionResponse> callback);
	
	/**
	 * Unlike the other request methods, the implementation starts the payment screen activity
	 * instead of calling the API handler, passing the callback along to it.
	 */
	void proceedPaymentUI(PaymentUIRequest request, APIResponseCallback<PaymentUIResponse> callback);
	
	/**
	 * Creates the shared instance lazily on first call, reusing the parameters from the last
	 * initialize if there were any.
	 */
	static PGWSDK getInstance() {
		return PGWSDKImpl.getInstance();
	}
	
	/**
	 * Replaces the shared instance on every call, so a second call discards the earlier instance
	 * and its API handler.
	 */
	static void initialize(PGWSDKParams param) {
		PGWSDKImpl.initialize(param);
	}
	
	/**
	 * True only after getInstance had to fall back to default parameters; any instance built from
	 * given parameters sets it back to false in its constructor.
	 */
	boolean onNullInstance();
}
