/*
 * Adds fixed client identification headers to each outgoing API request: client type and version,
 * the app package name captured by ApiServiceFactory, the Android API level and a JSON content
 * type.
 */
package com.garrovo.pgw.sdk.android.core.api;

import android.os.Build;

import com.garrovo.pgw.sdk.android.proguard.ApiTypes;
import com.garrovo.pgw.sdk.android.proguard.RequestInterceptor;

/**
 * <b>ClientHeadersInterceptor</b><br>
 * 
 * intercept header
 * 
 *
 */
final class ClientHeadersInterceptor implements RequestInterceptor {
  
  @Override
  public final void applyHeaders(RequestInterceptor.RequestHeaders headerList) {
	headerList.addHeader("X-PGW-Client-Type", "ANDROID");
    headerList.addHeader("X-PGW-Client-Version", "4.5.1");
    // This is an empty string when createServices got no context.
    headerList.addHeader("X-PGW-Client-ID", "" + ApiServiceFactory.packageName);
    headerList.addHeader("X-PGW-Client-OS", Build.VERSION.SDK_INT + "");
    headerList.addHeader("X-PGW-API-Type", ApiTypes.getName(1));
    headerList.addHeader("Content-Type", "application/json");
    
  }
}
