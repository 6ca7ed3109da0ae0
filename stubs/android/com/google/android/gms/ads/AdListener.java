/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not part of this project): only the members
 * that the app calls, working on this machine with no network. See AdView for the banner it shows.
 */
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdOpened, onAdClosed, onAdClicked and onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
