/* Stand-in for the ad SDK: a reward video, shown over the activity; once shown, the video ends and
   grants its reward. */
package com.octopus.ad;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;

public class RewardVideoAd extends Ad {
    private final RewardVideoAdListener listener;
    private String userId = "", extraData = "";

    public RewardVideoAd(Activity activity, String slotId, RewardVideoAdListener listener) {
        super(activity, slotId);
        this.listener = listener;
    }

    public void setUserId(String userId) { this.userId = " userId=" + userId; }

    public void setExtraData(String extraData) { this.extraData = " extra=" + extraData; }

    public void loadAd() { load(); }

    @Override String request() { return userId + extraData; }

    @Override void loaded() { listener.onRewardVideoAdLoaded(); }

    @Override void failed(int code) { listener.onRewardVideoAdFailedToLoad(code); }

    public void show(Activity activity) {
        activity.addContentView(present(listener::onRewardVideoAdClicked, listener::onRewardVideoAdClosed),
                new LayoutParams(-1, -1));
        listener.onRewardVideoAdShown();
        post(() -> {
            listener.onRewardVideoAdComplete();
            listener.onRewarded(new RewardItem(1, slotId));
        });
    }
}
