package com.garrovo.pgw.sdk.android.callback;

import androidx.annotation.NonNull;

/**
 * Page events of the payment WebView, passed on by PGWWebViewClient.
 */
public interface PGWWebViewClientCallback {
    /**
     * Returns void, so it is told of the URL but cannot stop the load.
     */
    void shouldOverrideUrlLoading(@NonNull String url);

    void onPageStarted(@NonNull String url);

    void onPageFinished(@NonNull String url);
}
