/*
 * Adapts an SDK interstitial ad to the host framework's custom interstitial loader. load creates
 * the SDK ad with a listener that passes each SDK event (loaded, failed, shown, clicked, closed)
 * to the matching base-class callback, then starts the request. show and isReady act only while
 * the held ad exists and reports itself valid. All methods share the single interstitialAd field,
 * and after destroy clears it, the bid notices, show and isReady do nothing.
 */
package app.ad.octopus;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.octopus.ad.InterstitialAd;
import com.octopus.ad.InterstitialAdListener;

import io.dcloud.api.custom.base.UniAdSlot;
import io.dcloud.api.custom.type.interstitial.UniAdCustomInterstitialLoader;

public class InterstitialAdLoader extends UniAdCustomInterstitialLoader {
    private final String tag = "InterstitialAdLoader";

    /**
     * Set by load and cleared by destroy. Null means there is no ad, so every other method checks
     * it first.
     */
    private InterstitialAd interstitialAd;

    @Override
    public void load(final Activity activity, UniAdSlot slot) {
        // A null or empty slot id fails at once through onLoadFail, and no SDK ad is created.
        if (TextUtils.isEmpty(slot.getSlotId())) {
            onLoadFail(80000, "SlotId is empty!");
            return;
        }

        interstitialAd = new InterstitialAd(activity, slot.getSlotId(), new InterstitialAdListener() {

            @Override
            public void onAdCacheLoaded(boolean cached) {
                Log.i(tag, "onAdCacheLoaded");
            }

            @Override
            public void onAdClicked() {
                Log.i(tag, "onAdClicked");
                // The outer-class qualifier is needed because the listener declares its own
                // onAdClicked, and an unqualified call would recurse into it.
                InterstitialAdLoader.this.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                Log.i(tag, "onAdClosed");
                InterstitialAdLoader.this.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int code) {
                Log.i(tag, "onAdFailedToLoad" + code);
                onLoadFail(code, String.valueOf(code));
            }

            @Override
            public void onAdLoaded() {
                Log.i(tag, "onAdLoaded");
                // The SDK price is copied as the bid price only when getBidType() returns 1, and
                // it is set before onLoadSuccess is reported.
                if(getBidType() == 1){
                    setBidPrice(interstitialAd.getPrice());
                }
                onLoadSuccess();
            }

            @Override
            public void onAdShown() {
                Log.i(tag, "onAdShown");
                onAdShow();
            }
        });
        interstitialAd.openAdInNativeBrowser(true);
        interstitialAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd != null && interstitialAd.isValid()) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isValid();
    }


    @Override
    public void onBidFail(int bidLossCode, int winBidPrice) {
        if (interstitialAd != null) {
            interstitialAd.sendLossNotice(bidLossCode, "1002", "OTHER");
        }
    }

    @Override
    public void onBidSuccess(int adnType, int ecpm) {
        if (interstitialAd != null) {
            interstitialAd.sendWinNotice(ecpm);
        }
    }
}
