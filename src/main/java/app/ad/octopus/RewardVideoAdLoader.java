/*
 * Adapts an SDK rewarded video ad to the host framework's custom reward loader. load checks the
 * slot id and builds the SDK ad with a listener. The listener passes load results, display,
 * clicks, end of playback, reward and close to the base-class callbacks. load then sets the
 * optional user id and extra data and requests the ad. show, isReady, destroy and the bid notices
 * all work on the single rewardVideoAd field and do nothing once it is null.
 */
package app.ad.octopus;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.octopus.ad.RewardItem;
import com.octopus.ad.RewardVideoAd;
import com.octopus.ad.RewardVideoAdListener;

import io.dcloud.api.custom.base.UniAdSlot;
import io.dcloud.api.custom.type.reward.UniAdCustomRewardLoader;

public class RewardVideoAdLoader extends UniAdCustomRewardLoader {
    private final String tag = "RewardVideoAdLoader";

    private RewardVideoAd rewardVideoAd;

    @Override
    public void load(final Activity activity, final UniAdSlot slot) {
        if (TextUtils.isEmpty(slot.getSlotId())) {
            onLoadFail(80000, "SlotId is empty!");
            return;
        }

        // Assigned before loadAd runs, so listener callbacks that read rewardVideoAd, such as the
        // price lookup in onRewardVideoAdLoaded, see this instance.
        rewardVideoAd = new RewardVideoAd(activity, slot.getSlotId(), new RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdClicked() {
                Log.i(tag, "onAdRewardVideoAdClicked");
                onAdClicked();
            }

            @Override
            public void onRewardVideoAdClosed() {
                Log.i(tag, "onAdRewardVideoAdClosed");
                onAdClosed();
            }

            @Override
            public void onRewardVideoAdComplete() {
                Log.i(tag, "onAdRewardVideoAdComplete");
                onAdPlayEnd();
            }

            @Override
            public void onRewardVideoAdFailedToLoad(int code) {
                Log.i(tag, "onAdRewardVideoAdFailedToLoad:" + code);
                onLoadFail(code, String.valueOf(code));
            }

            @Override
            public void onRewardVideoAdLoaded() {
                Log.i(tag, "onAdRewardVideoAdLoaded");
                if(getBidType() == 1){
                    setBidPrice(rewardVideoAd.getPrice());
                }
                onLoadSuccess();
            }

            @Override
            public void onRewardVideoAdShown() {
                Log.i(tag, "onAdRewardVideoAdShown");
                onAdShow();
            }

            @Override
            public void onRewardVideoCached(boolean cached) {
                // Cache status is only logged. Readiness is judged by isValid in isReady and show.
                Log.i(tag, "onAdRewardVideoCached");
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.i(tag, "onAdRewarded:" + rewardItem.getAmount() + "==" + rewardItem.getType());
                // The reward amount and type are logged but not passed on. The base class is only
                // told that a reward happened.
                onReward();
            }
        });

        // The user id and extra data are optional, and null or empty values are skipped. Non-empty
        // values are percent-encoded with Uri.encode before they reach the SDK, so a space becomes
        // %20.
        if (!TextUtils.isEmpty(slot.getUserId())) {
            rewardVideoAd.setUserId(Uri.encode(slot.getUserId()));
        }
        if (!TextUtils.isEmpty(slot.getExtra())) {
            rewardVideoAd.setExtraData(Uri.encode(slot.getExtra()));
        }
        rewardVideoAd.openAdInNativeBrowser(true);
        rewardVideoAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        // When there is no ad, or the SDK says it is no longer valid, nothing is shown and no
        // error is reported.
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public void destroy() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    @Override
    public boolean isReady() {
        return rewardVideoAd != null && rewardVideoAd.isValid();
    }

    @Override
    public void onBidFail(int bidLossCode, int winBidPrice) {
        if(rewardVideoAd != null){
            rewardVideoAd.sendLossNotice(bidLossCode, "1002", "OTHER");
        }
    }

    @Override
    public void onBidSuccess(int adnType, int ecpm) {
        if(rewardVideoAd != null){
            rewardVideoAd.sendWinNotice(ecpm);
        }
    }
}
