/* Stand-in for the host app's custom-ad API: a native ad loader; the host keeps the ads handed over. */
package io.dcloud.api.custom.type.feed;

import android.app.Activity;

import io.dcloud.api.custom.base.UniAdCustomBase;
import io.dcloud.api.custom.base.UniAdSlot;

import java.util.List;

public abstract class UniAdCustomNativeAdLoader extends UniAdCustomBase {
    private List<UniAdCustomNativeAd> ads;

    public abstract void load(Activity activity, UniAdSlot slot);

    public List<UniAdCustomNativeAd> getAds() { return ads; }

    public void onLoadSuccess(List<UniAdCustomNativeAd> ads) {
        this.ads = ads;
        event("onLoadSuccess", ads.size());
    }
}
