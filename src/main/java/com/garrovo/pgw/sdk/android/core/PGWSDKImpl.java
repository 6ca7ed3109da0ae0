package com.garrovo.pgw.sdk.android.core;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.core.api.APIServices;
import com.garrovo.pgw.sdk.android.core.api.ApiRequestHandler;
import com.garrovo.pgw.sdk.android.core.api.ApiServiceFactory;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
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
import com.garrovo.pgw.sdk.android.proguard.SdkHelper;
import com.garrovo.pgw.sdk.android.ui.PaymentUIActivity;

/**
 * Process-wide singleton; initialize always builds a fresh instance, while getInstance builds one
 * lazily from the last params or from defaults.
 */
final class PGWSDKImpl implements PGWSDK {
	/**
	 * Volatile so the double-checked read in getInstance sees a fully constructed instance.
	 */
	private static volatile PGWSDK instance = null;
	/**
	 * Kept so a later getInstance can rebuild with the same params the caller last supplied.
	 */
	private static PGWSDKParams initParams;
	/**
	 * Starts true and stays true until a constructor runs; getInstance sets it back to true after
	 * building from defaults.
	 */
	private static boolean nullInstance = true;
	
	private PGWSDKParams params;
	private SdkHelper sdkHelper;
	private ApiRequestHandler apiHandler;
	
	private PGWSDKImpl() {
	}
	

	private PGWSDKImpl(PGWSDKParams param) {
		// Always true here because the field is freshly null in a new object.
		if(sdkHelper == null) {
			// A null param is tolerated here only to build the helper; later steps still
			// dereference param.
			sdkHelper = new SdkHelper(param != null ? param.getContext() : null);
		}
		// Cleared before validation so an instance built from caller params reports as
		// non-default, even though getInstance may set it again afterwards.
		nullInstance = false;
		sdkHelper.validateParams(param);
		// All later settings read from the resolved params, not the raw argument, except the
		// context passed to the service factory.
		params = sdkHelper.resolveParams(param);
		
		// Global switch shared with ApiRequestHandler, which only logs certificate errors while it
		// is on.
		LogHelper.enabled = params.isLog();
		// 5 enables full API logging, 1 keeps it minimal
		APIServices services = ApiServiceFactory.createServices(param.getContext().get(), params.getAPIEnvironment(), params.isLog() ? 5 : 1);
		apiHandler = new ApiRequestHandler(services);
		// Runs last, after the API handler exists, so anything it triggers sees a complete
		// instance.
		sdkHelper.onInitialized();
	}
	
	/**
	 * <h1>Initialize <code>PGWSDK</code></h1><br>
	  * Initialize the SDK.
	 * 
	 * @param param
	 * 		PGWSDK Init Parameter
	 * 
	 */
	public static void initialize(PGWSDKParams param) {
		// Stored before construction so getInstance can rebuild from these params even if
		// construction throws.
		initParams = param;
		instance = new PGWSDKImpl(param);
	}
	
	/**
	 * <h1>Getting <code>PGWSDK</code> Instance</h1><br>
	 * Get the instance for PGWSDK Core Library.
	 *  
	 * @return PGWSDK Instance
	 * 
	 */
	public static synchronized PGWSDK getInstance()  {
		if(instance == null) {
			synchronized(PGWSDKImpl.class) {
				if(instance == null) {
					// Reuses the last supplied params when an earlier initialize left no instance
					// behind.
					if(initParams != null) {
						initialize(initParams);
					}else {
						// Fallback with no context, production environment and logging enabled.
						PGWSDKParams params = new PGWSDKParams(null, APIEnvironment.Production);
						params.setLog(true);
						initialize(params);
						// Set after initialize, whose constructor cleared the flag, so
						// onNullInstance reports the default build.
						nullInstance = true;
					}
				}
			}
		}
		return  instance;
	}
	
	/**
	 * <h1>Integrating Merchant Payment Notification API</h1>
	 * 
	 * The API service for merchant to do payment notification.
	 * 
	 * @param request
	 *        <code>PaymentNotificationRequest</code></br>
	 *        Payment Notification Request Object.
	 * @param callback
	 *        <code>APIResponseCallback&lt;PaymentNotificationResponse&gt;</code></br>
	 *        Retrieve payment notification Response Object with APIResponseCallback.
	 */
	public void paymentNotification(PaymentNotificationRequest request, APIResponseCallback<PaymentNotificationResponse> callback) {
		// Validation decides whether the call proceeds; when it returns false nothing is sent, and
		// any failure reporting is left to the helper.
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.paymentNotification(request, callback);
		}
	}
	
	/**
	 * <h1>Integrating Merchant Payment Options API</h1>
	 * 
	 * Retrieve the payment options with their details.
	 * 
	 * 
	 * @param request
	 *        <code>PaymentOptionRequest</code></br>
	 *        Payment Option Request Object.
	 * @param callback
	 *        <code>APIResponseCallback&lt;PaymentOptionResponse&gt;</code></br> 
	 *        Retrieve payment option Response Object with APIResponseCallback.
	 */
	public void paymentOption(PaymentOptionRequest request, APIResponseCallback<PaymentOptionResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.paymentOption(request, callback);
		}
	}
	
	/**
	 * <h1>Integrating Merchant Transaction Result API</h1>
	 * 
	 * Proceed the transaction with the given request.
	 * 
	 * 
	 * @param request
	 * 			  <code>TransactionResultRequest</code></br>
	 *        Transaction Result Request Object.
	 * @param callback
	 *        <code>APIResponseCallback&lt;TransactionResultResponse&gt;</code></br> 
	 *        Retrieve transaction result Response Object with APIResponseCallback.
	 */
	public void proceedTransaction(TransactionResultRequest request, APIResponseCallback<TransactionResultResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.proceedTransaction(request, callback);
		}
	}
	
	/**
	 * <h1>Integrating Merchant Transaction Status API</h1>
	 * 
	 * Retrieve the status of a transaction.
	 * 
	 * 
	 * @param request
	 * 			<code>TransactionStatusRequest</code></br>
	 * 		Transaction Status Request Object.
	 * @param callback
	 * 	  <code>APIResponseCallback&lt;TransactionStatusResponse&gt;</code></br> 
	 * 	  Retrieve transaction status Response Object with APIResponseCallback.
	 */
	public void transactionStatus(TransactionStatusRequest request, APIResponseCallback<TransactionStatusResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.transactionStatus(request, callback);
		}
	}
	
	/**
	 * <h1>System Initialization API</h1>
	 * 
	 * Request the system initialization.
	 * 
	 * 
	 * @param request
	 * 			<code>SystemInitializationRequest</code></br> 
	 * 		System Initialization Request Object.
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;SystemInitializationResponse&gt;</code></br>
	 *        Retrieve system initialization Response Object with APIResponseCallback
	 */
	public void systemInitialization(SystemInitializationRequest request, APIResponseCallback<SystemInitializationResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.systemInitialization(request, callback);
		}
	}
	
	/**
	 * <h1>Integrating Merchant Loyalty Point Information API</h1>
	 * 
	 * 
	 * 
	 * @param request
	 * 			<code>LoyaltyPointInfoRequest</code></br> 
	 * 		Loyalty Point Information Request Object.
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;LoyaltyPointInfoResponse&gt;</code></br>
	 *        Retrieve loyalty point information Response Object with APIResponseCallback
	 */
	@Override
	public void loyaltyPointInfo(LoyaltyPointInfoRequest request, APIResponseCallback<LoyaltyPointInfoResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.loyaltyPointInfo(request, callback);
		}
		
	}
	
	/**
	 * <h1>Payment Option Detail API</h1>
	 * 
	 * Retrieve the details of a payment option.
	 * 
	 * 
	 * @param request
	 * 			<code>PaymentOptionDetailRequest</code></br> 
	 * 		Payment Option Detail Request Object.
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;PaymentOptionDetailResponse&gt;</code></br>
	 *        Retrieve payment option detail Response Object with APIResponseCallback
	 */
	@Override
	public void paymentOptionDetail(PaymentOptionDetailRequest request,
			APIResponseCallback<PaymentOptionDetailResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.paymentOptionDetail(request, callback);
		}
	}
	
	/**
	 * <h1>Exchange Rate API</h1>
	 * 
	 * Retrieve the exchange rate.
	 * 
	 * 
	 * @param request
	 * 			<code>ExchangeRateRequest</code></br> 
	 * 		Exchange Rate Request Object.
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;ExchangeRateResponse&gt;</code></br>
	 *        Retrieve exchange rate Response Object with APIResponseCallback
	 */
	@Override
	public void exchangeRate(ExchangeRateRequest request,
			APIResponseCallback<ExchangeRateResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.exchangeRate(request, callback);
		}
		
	}
	
	
	/**
	 * <h1>Customer Token Info API</h1>
	 * 
	 * Retrieve the customer token information.
	 * 
	 * 
	 * @param request
	 * 			<code>CustomerTokenInfoRequest</code></br> 
	 * 		Customer Token Info Request Object.
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;CustomerTokenInfoResponse&gt;</code></br>
	 *        Retrieve customer token info Response Object with APIResponseCallback
	 */
	@Override
	public void customerTokenInfo(CustomerTokenInfoRequest request,
			APIResponseCallback<CustomerTokenInfoResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.customerTokenInfo(request, callback);
		}
		
	}
	
	/**
	 * <h1>Customer User Preference API</h1>
	 * 
	 * Set or update the customer's user preference.
	 * 
	 * 
	 * @param request
	 * 			<code>UserPreferenceRequest</code></br> 
	 * 		customer user preference request Object.
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;UserPreferenceResponse&gt;</code></br>
	 *        Retrieve customer user preference response Object with APIResponseCallback
	 */
	@Override
	public void userPreference(UserPreferenceRequest request, APIResponseCallback<UserPreferenceResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.userPreference(request, callback);
		}
	}
	
	/**
	 * <h1>Transaction Cancellation API</h1>
	 * 
	 * Cancel the transaction.
	 * 
	 * 
	 * @param request
	 * 			<code>CancelTransactionRequest</code></br> 
	 * 		transaction cancellation request.
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;CancelTransactionResponse&gt;</code></br>
	 *        Retrieve transaction cancellation response Object with APIResponseCallback
	 */
	@Override
	public void cancelTransaction(CancelTransactionRequest request, APIResponseCallback<CancelTransactionResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			this.apiHandler.cancelTransaction(request, callback);
		}
	}
	
	/**
	 * <h1>PGWSDK UI</h1>
	 * 
	 * Start the payment UI with the given request.
	 * 
	 * 
	 * @param request
	 * 			<code>PaymentUIRequest</code></br> 
	 * 		parameter for PaymentUI
	 * 			
	 * @param callback
	 *        <code>APIResponseCallback&lt;PaymentUIResponse&gt;</code></br>
	 *        Retrieve PaymentUIResponse Object with APIResponseCallback
	 */
	@Override
	public void proceedPaymentUI(PaymentUIRequest request, APIResponseCallback<PaymentUIResponse> callback) {
		if(sdkHelper.validateRequest(request, callback)) {
			// Unlike the other methods, this opens an activity instead of calling the API handler
			// directly; the callback is handed to the activity.
			PaymentUIActivity.start(request, callback);
		}
	}
	
	
	
	/**
	 * <h1>Getting <code>Client ID</code></h1><br>
	 * Get the <code>Client ID</code>.
	 *  
	 * @return String <code>Client ID</code>
	 * 
	 */
	public String getClientId() {
		return sdkHelper.getClientId();
	}
	
	/**
	 * <h1>Getting <code>PGWSDKParams</code></h1><br>
	 * Get the <code>PGWSDKParams</code>.
	 * 
	 * @return set of PGWSDK configurations.
	 * 
	 */
	public PGWSDKParams getPGWSDKParams() {
		// Returns the resolved params, which may differ from the ones passed to initialize.
		return params;
	}
	
	/**
	 * <h1>Determine if instance is initialized</h1><br>
	 * 
	 * Return true if instance is initialized with default params because none were given.
	 *  
	 * @return boolean
	 * 
	 */
	public boolean onNullInstance() {
		return nullInstance;
	}
}
