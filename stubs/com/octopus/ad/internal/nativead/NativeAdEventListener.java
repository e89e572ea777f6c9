/* Stand-in for the ad SDK: the events of a bound native ad. */
package com.octopus.ad.internal.nativead;

public interface NativeAdEventListener {
    void onAdClick();
    void onADExposed();
    void onAdClose();
    void onAdRenderFailed(int code);
}
