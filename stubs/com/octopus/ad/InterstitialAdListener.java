/* Stand-in for the ad SDK: the interstitial ad's listener. */
package com.octopus.ad;

public interface InterstitialAdListener {
    void onAdCacheLoaded(boolean cached);
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(int code);
    void onAdLoaded();
    void onAdShown();
}
