/*
 * Forwards WebView page events to an optional PGWWebViewClientCallback. On each page start it also
 * checks for a payment result: a payment-info URL or a "pgw…://2c2p" deep link, which it reports
 * through PGWWebViewTransactionStatusCallback.onInquiry. Both URL-loading overrides load the
 * target into the same WebView themselves and return true, so every navigation is reported first
 * and stays in that WebView.
 */
package com.garrovo.pgw.sdk.android.core.authenticate;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrovo.pgw.sdk.android.callback.PGWWebViewClientCallback;
import com.garrovo.pgw.sdk.android.callback.PGWWebViewTransactionStatusCallback;
import com.garrovo.pgw.sdk.android.proguard.SdkHelper;
import com.garrovo.pgw.sdk.android.proguard.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PGWWebViewClient.java
 * <p></p>
 * This is payment WebView Client Class.
 **/
public final class PGWWebViewClient extends WebViewClient {
	/**
	 * Receives onInquiry when a result page starts loading; when null, result detection does
	 * nothing.
	 */
	private PGWWebViewTransactionStatusCallback statusCallback;
	private PGWWebViewClientCallback callback;

	/**
	 * Leaves both callbacks null, so each hook only does the default work plus its own loading.
	 */
	public PGWWebViewClient() {
	}
	
	public PGWWebViewClient(PGWWebViewTransactionStatusCallback statusCallback, PGWWebViewClientCallback callback) {
		this.statusCallback = statusCallback;
		this.callback = callback;

	}

	@Override
	public final void onPageFinished(final WebView web_view, final String uri) {
		super.onPageFinished(web_view, uri);
		if (callback != null) {
			callback.onPageFinished(uri);
		}
	}

	@Override
	public final void onPageStarted(final WebView web_view, final String uri, final Bitmap fav_icon) {
        super.onPageStarted(web_view, uri,fav_icon);

		if (callback != null) {
			callback.onPageStarted(uri);
		}

		// A page of the gateway stand-in (setting pgw.gateway.url) is matched as the URL it stands for.
		// The web pattern needs a subdomain, then "/payment/", then "/#/info/" followed by the
		// token; the dot before "2c2p" is unescaped, so it matches any character.
		boolean matchWebUrl = Pattern.compile("(?i)^https://([a-zA-Z0-9\\-]+).2c2p.com/payment/(.*)/#/info/(.*)", Pattern.CASE_INSENSITIVE).matcher(SdkHelper.gatewayUrl(uri)).matches();
		// matches() must fit the whole URL, so only a link whose scheme starts with "pgw" and that
		// ends exactly in "://2c2p" counts, ignoring case.
		boolean matchDeepLinkUrl = Pattern.compile("(?i)^pgw(.*)://2c2p", Pattern.CASE_INSENSITIVE).matcher(uri).matches();

		if (matchWebUrl || matchDeepLinkUrl) {
			if (statusCallback != null) {

				// A deep-link match yields no token here, so onInquiry then receives an empty
				// string.
				String paymentToken = "";
				if (matchWebUrl) {
					try {
						Matcher match = Pattern.compile("(?i)^https://([a-zA-Z0-9\\-]+).2c2p.com/payment/(.*)/#/info/(.*)", Pattern.CASE_INSENSITIVE).matcher(SdkHelper.gatewayUrl(uri));
						while (match.find()) {
							paymentToken = match.group(3);
						}
					} catch (Exception e) {
					}
				}

				statusCallback.onInquiry(paymentToken);
			}
		}

	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView web_view, final WebResourceRequest request) {
		// A null or empty target reports "" and loads nothing, yet still returns true so the
		// WebView does not navigate on its own.
		if (request == null || request.getUrl() == null || StringUtils.isEmpty(request.getUrl().toString())) {
			if (callback != null) {
				callback.shouldOverrideUrlLoading("");
			}
		} else {
			if (callback != null) {
				callback.shouldOverrideUrlLoading(request.getUrl().toString());
			}
			web_view.loadUrl(request.getUrl().toString());
		}
		return true;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView web_view, final String url) {
		if (callback != null) {
			callback.shouldOverrideUrlLoading(url);
		}
		web_view.loadUrl(url);
		return true;
	}
	
}
