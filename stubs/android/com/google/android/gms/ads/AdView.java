/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not part of this project): only the members
 * that the app calls, working on this machine with no network. See AdView for the banner it shows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner view: loadAd shows a plain grey "Ad banner" placeholder of the ad size and reports it loaded. */
public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        //the placeholder is the same for every ad unit
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Reports onAdLoaded at once and never a failure; the SDK loads over the network first.
     */
    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("Ad banner");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.DKGRAY);
        banner.setBackgroundColor(Color.LTGRAY);
        float dp = getResources().getDisplayMetrics().density;
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.height * dp)));
        if (adListener != null) adListener.onAdLoaded();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
