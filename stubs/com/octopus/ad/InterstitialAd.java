/* Stand-in for the ad SDK: an interstitial ad, shown over the activity. */
package com.octopus.ad;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;

public class InterstitialAd extends Ad {
    private final InterstitialAdListener listener;

    public InterstitialAd(Activity activity, String slotId, InterstitialAdListener listener) {
        super(activity, slotId);
        this.listener = listener;
    }

    public void loadAd() { load(); }

    @Override void loaded() { listener.onAdLoaded(); }

    @Override void failed(int code) { listener.onAdFailedToLoad(code); }

    public void show(Activity activity) {
        activity.addContentView(present(listener::onAdClicked, listener::onAdClosed), new LayoutParams(-1, -1));
        listener.onAdShown();
    }
}
