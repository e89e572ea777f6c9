/* Stand-in for the ad SDK: a native ad, whose loaded response the host binds into its own view. */
package com.octopus.ad;

import android.app.Activity;

public class NativeAd extends Ad {
    private final NativeAdListener listener;

    public NativeAd(Activity activity, String slotId, NativeAdListener listener) {
        super(activity, slotId);
        this.listener = listener;
    }

    public void loadAd() { load(); }

    @Override void loaded() { listener.onAdLoaded(new NativeAdResponse(this)); }

    @Override void failed(int code) { listener.onAdFailed(code); }
}
