/* Stand-in for the ad SDK: a splash ad, whose load starts on construction, shown into a ViewGroup. */
package com.octopus.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashAd extends Ad {
    private final SplashAdListener listener;

    public SplashAd(Activity activity, String slotId, SplashAdListener listener) {
        super(activity, slotId);
        this.listener = listener;
        load();
    }

    @Override void loaded() { listener.onAdLoaded(); }

    @Override void failed(int code) { listener.onAdFailedToLoad(code); }

    public void showAd(ViewGroup container) {
        container.addView(present(listener::onAdClicked, listener::onAdClosed));
        listener.onAdShown();
    }
}
