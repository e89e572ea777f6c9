/*
 * Adapts an SDK splash ad to the host framework's custom splash loader. load checks the slot id
 * and creates the SDK ad with a listener that passes load success or failure, display, click and
 * close to the base class. The countdown tick is ignored. show places the ad into a ViewGroup
 * supplied by the caller. destroy releases the shared splashAd field, so later calls find null and
 * do nothing.
 */
package app.ad.octopus;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.octopus.ad.SplashAd;
import com.octopus.ad.SplashAdListener;

import io.dcloud.api.custom.base.UniAdSlot;
import io.dcloud.api.custom.type.splash.UniAdCustomSplashLoader;

public class SplashAdLoader extends UniAdCustomSplashLoader {
    private final String tag = "SplashAdLoader";

    private SplashAd splashAd;

    @Override
    public void load(Activity activity, UniAdSlot slot) {
        // A null or empty slot id is reported through onLoadFail, and no SDK ad is created.
        if (TextUtils.isEmpty(slot.getSlotId())) {
            onLoadFail(80000, "SlotId is empty!");
            return;
        }

        splashAd = new SplashAd(activity, slot.getSlotId(), new SplashAdListener() {
            @Override
            public void onAdTick(long millisLeft) {

            }

            @Override
            public void onAdCacheLoaded(boolean cached) {
                Log.i(tag, "onAdCacheLoaded");
            }

            @Override
            public void onAdClicked() {
                Log.i(tag, "onAdClick");
                // The outer-class qualifier is needed because the listener declares its own
                // onAdClicked, and an unqualified call would recurse into it.
                SplashAdLoader.this.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                Log.i(tag, "onAdClosed");
                SplashAdLoader.this.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int code) {
                Log.i(tag, "onAdFailedToLoad:" + code);
                onLoadFail(code, String.valueOf(code));
            }

            @Override
            public void onAdLoaded() {
                Log.i(tag, "onAdLoaded");
                if(getBidType() == 1){
                    setBidPrice(splashAd.getPrice());
                }
                onLoadSuccess();
            }

            @Override
            public void onAdShown() {
                Log.i(tag, "onAdShown");
                onAdShow();
            }
        });
        splashAd.openAdInNativeBrowser(true);
    }

    @Override
    public void show(ViewGroup viewGroup) {
        // All three conditions must hold. With a null container the call returns without reaching
        // showAd and reports nothing.
        if (splashAd != null && splashAd.isValid() && viewGroup != null) {
            splashAd.showAd(viewGroup);
        }
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public boolean isReady() {
        return splashAd != null && splashAd.isValid();
    }

    @Override
    public void onBidFail(int bidLossCode, int winBidPrice) {
        if(splashAd != null){
            splashAd.sendLossNotice(bidLossCode, "1002", "OTHER");
        }
    }

    @Override
    public void onBidSuccess(int adnType, int ecpm) {
        if(splashAd != null){
            splashAd.sendWinNotice(ecpm);
        }
    }
}
