/*
 * Supplies a PGWWebViewClientCallback whose three page-event methods do nothing, so a client can
 * be given a callback that reacts to no page events.
 */
package com.garrovo.pgw.sdk.android.ui;

import androidx.annotation.NonNull;

import com.garrovo.pgw.sdk.android.callback.PGWWebViewClientCallback;

final class EmptyWebViewClientCallback implements PGWWebViewClientCallback {
    @Override public final void shouldOverrideUrlLoading(@NonNull String url) {}
    @Override public final void onPageStarted(@NonNull String url) {}
    @Override public final void onPageFinished(@NonNull String url) {}
}
