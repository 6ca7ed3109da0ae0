/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not part of this project): only the members
 * that the app calls, working on this machine with no network. See AdView for the banner it shows.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(50); //320 x 50 dp
    final int height; //in dp

    /**
     * The SDK's AdSize also keeps a width and has a public constructor.
     */
    private AdSize(int height) {
        this.height = height;
    }
}
