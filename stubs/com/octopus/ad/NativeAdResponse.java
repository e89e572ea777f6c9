/* Stand-in for the ad SDK: a loaded native ad, bound into the host's container. */
package com.octopus.ad;

import android.view.View;
import android.view.ViewGroup;

import com.octopus.ad.internal.nativead.NativeAdEventListener;

public class NativeAdResponse {
    private final NativeAd ad;

    NativeAdResponse(NativeAd ad) {
        this.ad = ad;
    }

    /** Exposure is reported once the container is attached to a window. */
    public void bindView(ViewGroup container, NativeAdEventListener listener) {
        if (ad.destroyed) {
            Ad.post(() -> listener.onAdRenderFailed(AdServer.RENDER_FAILED));
            return;
        }
        container.addView(ad.present(listener::onAdClick, listener::onAdClose));
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                listener.onADExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }
}
