/* Stand-in for the ad SDK: the native ad's load listener. */
package com.octopus.ad;

public interface NativeAdListener {
    void onAdFailed(int code);
    void onAdLoaded(NativeAdResponse response);
}
