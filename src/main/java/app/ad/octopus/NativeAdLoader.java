/*
 * Loads an SDK native ad for a slot and gives the host framework a one-element list holding a
 * NativeAdView, which wraps the SDK ad and its response. A load failure goes straight to
 * onLoadFail. On success the loader builds the view, may attach the bid price, and reports the
 * list through onLoadSuccess.
 */
package app.ad.octopus;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.octopus.ad.NativeAd;
import com.octopus.ad.NativeAdListener;
import com.octopus.ad.NativeAdResponse;

import io.dcloud.api.custom.base.UniAdSlot;
import io.dcloud.api.custom.type.feed.UniAdCustomNativeAd;
import io.dcloud.api.custom.type.feed.UniAdCustomNativeAdLoader;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader extends UniAdCustomNativeAdLoader {
    private final String tag = "NativeAdLoader";

    /**
     * Replaced on every load. The NativeAdView built from it holds the same instance and destroys
     * it.
     */
    private NativeAd nativeAd;

    @Override
    public void load(final Activity activity, final UniAdSlot adSlot) {
        if (TextUtils.isEmpty(adSlot.getSlotId())) {
            onLoadFail(80000, "SlotId is empty!");
            return;
        }

        nativeAd = new NativeAd(activity, adSlot.getSlotId(), new NativeAdListener() {
            @Override
            public void onAdFailed(int code) {
                Log.i(tag, "onAdFailed:" + code);
                onLoadFail(code, String.valueOf(code));
            }

            @Override
            public void onAdLoaded(NativeAdResponse response) {
                Log.i(tag, "onAdLoaded");
                List<UniAdCustomNativeAd> nativeAds = new ArrayList<>();
                NativeAdView nativeAdView = new NativeAdView(activity, nativeAd, response);
                // The price is stored on the view, not the loader, and only when getBidType()
                // returns 1.
                if(getBidType() == 1){
                    nativeAdView.setBidPrice(nativeAd.getPrice());
                }
                nativeAds.add(nativeAdView);
                onLoadSuccess(nativeAds);
            }
        });
        nativeAd.openAdInNativeBrowser(true);
        nativeAd.loadAd();
    }
}
