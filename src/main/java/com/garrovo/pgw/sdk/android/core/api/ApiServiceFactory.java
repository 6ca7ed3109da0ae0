package com.garrovo.pgw.sdk.android.core.api;

import android.content.Context;

import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.proguard.ApiClient;

/**
 * <b>ApiServiceFactory</b><br>
 * 
 * create API Services
 * 
 *
 */
public final class ApiServiceFactory {
	/**
	 * Written on every createServices call and read by ClientHeadersInterceptor, so the most
	 * recent call wins.
	 */
	static String packageName = "";
	
	/**
	  * create API services.
	  * @param context
	  *         the application Context.
	  * @param apiEnvironment
	  *         <code>APIEnvironment</code></br>
	  *        environment for API.
	  * @param ioLibLoggingLevel
	  *        <code>int</code></br>
	  *        Maximum Level Log for API
	  */
	public static APIServices createServices(Context context,
			APIEnvironment apiEnvironment, int ioLibLoggingLevel) {
		try {
			// Falls back to an empty string for a null context or any exception, so the header is
			// never filled from a failed lookup.
			packageName = context != null ? context.getPackageName() : "";
		} catch (Exception e) {
			packageName = "";
		}

		// The environment enum's name is used directly as the base URL for all requests.
		String baseUrl = apiEnvironment.getName();

		// Each call builds a new client with its own header interceptor; nothing is cached between
		// calls.
		return new ApiClient.Builder().baseUrl(baseUrl).logLevel(ioLibLoggingLevel)
				.addInterceptor(new ClientHeadersInterceptor()).build().create(APIServices.class);
	}
}
