/* Stand-in for the host app's custom-ad API: one native ad, rendered into a view for the host. */
package io.dcloud.api.custom.type.feed;

import android.view.View;

import io.dcloud.api.custom.base.UniAdCustomBase;

public abstract class UniAdCustomNativeAd extends UniAdCustomBase {
    public abstract View getNativeAd();
    public abstract void render();
    public abstract void destroy();
    public abstract void onBidFail(int bidLossCode, int winBidPrice);
    public abstract void onBidSuccess(int adnType, int ecpm);

    public void onAdClosed(String reason) { event("onAdClosed", reason); }

    public void onRenderSuccess() { event("onRenderSuccess"); }

    public void onRenderFail(int code, String message) { event("onRenderFail", code, message); }
}
