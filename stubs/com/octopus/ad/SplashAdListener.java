/* Stand-in for the ad SDK: the splash ad's listener, an interstitial's with the countdown. */
package com.octopus.ad;

public interface SplashAdListener extends InterstitialAdListener {
    void onAdTick(long millisLeft);
}
