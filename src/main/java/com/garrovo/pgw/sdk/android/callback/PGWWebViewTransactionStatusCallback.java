package com.garrovo.pgw.sdk.android.callback;

import androidx.annotation.NonNull;

/**
 * Called by PGWWebViewClient when the WebView reaches the payment result page.
 */
public interface PGWWebViewTransactionStatusCallback {
    /**
     * The token to use when asking the gateway for this transaction's status.
     */
    void onInquiry(@NonNull String paymentToken);
}
