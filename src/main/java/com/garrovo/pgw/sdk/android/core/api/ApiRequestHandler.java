/*
 * Adapts the callback-based APIServices calls to the SDK's public APIResponseCallback. Each public
 * method forwards its request to the matching APIServices method with an anonymous ApiCallback and
 * sends that callback's two outcomes through shared helpers. A success goes to deliverResponse,
 * which turns a null body into a failure, and an error goes to handleError, which logs certificate
 * problems and rewraps the exception. The only state kept is the service reference given at
 * construction, and no thread switch happens here.
 */
package com.garrovo.pgw.sdk.android.core.api;

import android.util.Log;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.helper.LogHelper;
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
import com.garrovo.pgw.sdk.android.proguard.ApiException;

import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;

/**
 * <b>ApiRequestHandler</b><br>
 * 
 * handle API Requests
 * 
 *
 */
public final class ApiRequestHandler {

	/**
	 * Log tag, holding the full class name including the package.
	 */
	private final String tag = ApiRequestHandler.class.getName();
	private APIServices apiServices;

	/**
	 * Hidden so that the handler cannot be built without a service.
	 */
	private ApiRequestHandler() {}

	public ApiRequestHandler(APIServices service) {
		this.apiServices = service;
	}

	/**
	 * Shared success path for every endpoint: a non-null body goes to onResponse, while a null
	 * body becomes onFailure with a fixed message, so callers never get onResponse(null). The
	 * callback must be non-null, because nothing here checks it.
	 */
	private static <T> void deliverResponse(T response,
			final APIResponseCallback<T> callback) {
		if (response != null) {
			callback.onResponse(response);
		} else {
			String message = "Failed to retrieve response from server.";
			callback.onFailure(new Throwable(message));
		}
	}

	/**
	 * Shared error path for every endpoint. The try/catch makes sure that an exception raised
	 * while inspecting or logging the error still reaches the caller as onFailure, carrying that
	 * exception's message and cause instead.
	 */
	private <T> void handleError(APIResponseCallback<T> callback, ApiException error) {
		try {
			// Only a failed TLS handshake or a rejected certificate chain found as the direct
			// cause gets the extra log line, and a cause nested deeper is not matched. The line is
			// written only when LogHelper.enabled is set, which PGWSDKImpl takes from the logging
			// parameter.
			if(error.getCause() instanceof SSLHandshakeException || error.getCause() instanceof CertPathValidatorException) {
				String message = "Error in SSL Certificate. " + error.getMessage();
				if (LogHelper.enabled) {
					Log.i("" + tag, "" + message);
				}
			}
			
			// The ApiException itself is not attached, only its cause, so a stack trace shows the
			// underlying failure, such as an SSLHandshakeException, and not the wrapper; callers
			// receive a plain Throwable, never the SDK's exception type.
			callback.onFailure(new Throwable(error.getMessage(), error.getCause()));
		} catch (Exception e) {
			callback.onFailure(new Throwable(e.getMessage(), e.getCause()));
		}

	}
	
	/**
	 * Every endpoint method below follows this pattern, and the final callback parameter is
	 * captured by the anonymous ApiCallback so that it can be used when the service reports back.
	 */
	public final void paymentNotification(final PaymentNotificationRequest request,
			final APIResponseCallback<PaymentNotificationResponse> paymentNotificationCallback) {

		// The request is not validated here, because the PGWSDK implementation checks the request
		// and callback before any of these methods is called.
		apiServices.paymentNotification(request,
				new ApiCallback<PaymentNotificationResponse>() {

					@Override
					public void onSuccess(PaymentNotificationResponse entity) {
						deliverResponse(entity, paymentNotificationCallback);
					}

					@Override
					public void onError(ApiException error) {
						handleError(paymentNotificationCallback, error);
					}
				});
	}
	
	public final void proceedTransaction(TransactionResultRequest request,
			final APIResponseCallback<TransactionResultResponse> transactionResultCallback) {

		apiServices.proceedTransaction(request,
				new ApiCallback<TransactionResultResponse>() {

					@Override
					public void onSuccess(TransactionResultResponse entity) {
						deliverResponse(entity, transactionResultCallback);
					}

					@Override
					public void onError(ApiException error) {
						handleError(transactionResultCallback, error);
					}
				});
		
		
	}
	
	public final void transactionStatus(final TransactionStatusRequest request,
			final APIResponseCallback<TransactionStatusResponse> transactionStatusCallback) {
		apiServices.transactionStatus(request, new ApiCallback<TransactionStatusResponse>() {
			
			@Override
			public void onSuccess(TransactionStatusResponse entity) {
				deliverResponse(entity, transactionStatusCallback);
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(transactionStatusCallback, error);
			}
		});
		
	}
	
	/**
	 * System initialization follows the same null-body rule, so a missing body is reported as a
	 * failure and never as a response with empty fields.
	 */
	public final void systemInitialization(final SystemInitializationRequest request, final APIResponseCallback<SystemInitializationResponse> systemInitializationCallback) {
		apiServices.systemInitialization(request,  new ApiCallback<SystemInitializationResponse>() {
			
			@Override
			public void onSuccess(SystemInitializationResponse entity) {
				deliverResponse(entity, systemInitializationCallback);
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(systemInitializationCallback, error);
			}
		});
	}


	public final void loyaltyPointInfo(final LoyaltyPointInfoRequest request, final APIResponseCallback<LoyaltyPointInfoResponse> loyaltyPointInfoCallback) {
		apiServices.loyaltyPointInfo(request,  new ApiCallback<LoyaltyPointInfoResponse>() {
			
			@Override
			public void onSuccess(LoyaltyPointInfoResponse entity) {
				deliverResponse(entity, loyaltyPointInfoCallback);
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(loyaltyPointInfoCallback, error);
			}
		});
	}
	
	public final void paymentOptionDetail(final PaymentOptionDetailRequest request, final APIResponseCallback<PaymentOptionDetailResponse> paymentOptionDetailCallback) {
		apiServices.paymentOptionDetail(request,  new ApiCallback<PaymentOptionDetailResponse>() {
			
			@Override
			public void onSuccess(PaymentOptionDetailResponse entity) {
				deliverResponse(entity, paymentOptionDetailCallback);
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(paymentOptionDetailCallback, error);
			}
		});
	}
	

	/**
	 * Each call gets its own ApiCallback instance, so concurrent calls to this or any other
	 * endpoint share no state inside the handler.
	 */
	public final void paymentOption(final PaymentOptionRequest request, final APIResponseCallback<PaymentOptionResponse> paymentOptionCallback) {
		apiServices.paymentOption(request, new ApiCallback<PaymentOptionResponse>() {
			
			@Override
			public void onSuccess(PaymentOptionResponse entity) {
				deliverResponse(entity, paymentOptionCallback);				
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(paymentOptionCallback, error);
			}
		});
	}
	
	public final void exchangeRate(final ExchangeRateRequest request, final APIResponseCallback<ExchangeRateResponse> exchangeRateCallback) {
		apiServices.exchangeRate(request, new ApiCallback<ExchangeRateResponse>() {
			
			@Override
			public void onSuccess(ExchangeRateResponse entity) {
				deliverResponse(entity, exchangeRateCallback);				
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(exchangeRateCallback, error);
			}
		});
	}
	
	
	public final void customerTokenInfo(final CustomerTokenInfoRequest request, final APIResponseCallback<CustomerTokenInfoResponse> customerTokenInfoCallback) {
		apiServices.customerTokenInfo(request, new ApiCallback<CustomerTokenInfoResponse>() {
			
			@Override
			public void onSuccess(CustomerTokenInfoResponse entity) {
				deliverResponse(entity, customerTokenInfoCallback);				
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(customerTokenInfoCallback, error);
			}
		});
	}
	
	public final void userPreference(final UserPreferenceRequest request, final APIResponseCallback<UserPreferenceResponse> userPreferenceCallback) {
		apiServices.userPreference(request, new ApiCallback<UserPreferenceResponse>() {
			
			@Override
			public void onSuccess(UserPreferenceResponse entity) {
				deliverResponse(entity, userPreferenceCallback);				
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(userPreferenceCallback, error);
			}
		});
	}
	
	/**
	 * Cancellation errors take the same path as all others, and a caller can tell a certificate
	 * failure from other errors only through the cause attached to the Throwable.
	 */
	public final void cancelTransaction(final CancelTransactionRequest request, final APIResponseCallback<CancelTransactionResponse> cancelTransactionCallback) {
		apiServices.cancelTransaction(request, new ApiCallback<CancelTransactionResponse>() {
			
			@Override
			public void onSuccess(CancelTransactionResponse entity) {
				deliverResponse(entity, cancelTransactionCallback);				
			}
			
			@Override
			public void onError(ApiException error) {
				handleError(cancelTransactionCallback, error);
			}
		});
	}
}
