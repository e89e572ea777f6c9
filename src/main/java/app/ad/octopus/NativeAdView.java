/*
 * Wraps one loaded SDK native ad as a host-framework feed item. render binds the SDK response into
 * a FrameLayout made by the constructor and passes click, exposure, close and render-failure
 * events to the base class. getNativeAd hands that container out for display. destroy releases the
 * SDK ad, after which getNativeAd returns null and the bid notices do nothing.
 */
package app.ad.octopus;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.octopus.ad.NativeAd;
import com.octopus.ad.NativeAdResponse;
import com.octopus.ad.internal.nativead.NativeAdEventListener;
import com.octopus.ad.internal.utilities.ViewUtil;

import io.dcloud.api.custom.type.feed.UniAdCustomNativeAd;

public class NativeAdView extends UniAdCustomNativeAd {
    private final String tag = "NativeAdLoader";

    private NativeAd nativeAd;
    private final NativeAdResponse response;
    /**
     * Created once per view and never replaced. The same container is bound by render, returned by
     * getNativeAd and detached on close.
     */
    private final FrameLayout container;

    public NativeAdView(Activity activity, NativeAd nativeAd, NativeAdResponse response) {
        this.nativeAd = nativeAd;
        this.response = response;
        container = new FrameLayout(activity);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public View getNativeAd() {
        // After destroy the container is withheld by returning null, even though it still exists.
        if (nativeAd == null) return null;
        return container;
    }

    @Override
    public void render() {
        if (response != null) {
            response.bindView(container, new NativeAdEventListener() {
                @Override
                public void onAdClick() {
                    Log.i(tag, "onAdClick");
                    onAdClicked();
                }

                @Override
                public void onADExposed() {
                    Log.i(tag, "onADExposed");
                    onAdShow();
                }

                @Override
                public void onAdClose() {
                    Log.i(tag, "onAdClose");
                    // The container is removed from whatever parent holds it before the close is
                    // reported.
                    ViewUtil.removeChildFromParent(container);
                    onAdClosed("");
                }

                @Override
                public void onAdRenderFailed(int code) {
                    Log.i(tag, "onAdRenderFailed");
                    onRenderFail(code, String.valueOf(code));
                }
            });

            // Success is reported as soon as bindView returns, without waiting for any listener
            // event.
            onRenderSuccess();
        } else {
            onRenderFail(80101, "广告数据为空");
        }
    }

    @Override
    public void onBidFail(int bidLossCode, int winBidPrice) {
        if (nativeAd != null) {
            nativeAd.sendLossNotice(bidLossCode, "1002", "OTHER");
        }
    }

    @Override
    public void onBidSuccess(int adnType, int ecpm) {
        if (nativeAd != null) {
            nativeAd.sendWinNotice(ecpm);
        }
    }
}
