/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not part of this project): only the members
 * that the app calls, working on this machine with no network. See AdView for the banner it shows.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Nothing to start here: reports the initialization as complete at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once, not after the SDK's start-up.
        if (listener != null) listener.onInitializationComplete(new InitializationStatus() { });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        //no ad requests leave this machine: nothing to configure
    }
}
