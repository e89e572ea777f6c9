/* Stand-in for the host app's custom-ad API: what the interstitial, reward and splash loaders share. */
package io.dcloud.api.custom.base;

import android.app.Activity;

public abstract class UniAdCustomAdLoader extends UniAdCustomBase {
    public abstract void load(Activity activity, UniAdSlot slot);
    public abstract boolean isReady();
    public abstract void destroy();
    public abstract void onBidFail(int bidLossCode, int winBidPrice);
    public abstract void onBidSuccess(int adnType, int ecpm);

    public void onLoadSuccess() { event("onLoadSuccess"); }
}
