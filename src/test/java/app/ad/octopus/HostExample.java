/*
 * Plays the host app from start to end for each ad type: it fills the inventory, creates a loader,
 * loads, idles the main looper, shows, clicks, reports a bid and destroys. It prints each object's
 * received callbacks and finally every line sent to the ad server. Clicks find views by their text
 * under the window's decor view or under the container that holds the ad, because the stub ads
 * present the slot id beside a Close button.
 */
package app.ad.octopus;

import android.view.View;
import android.widget.FrameLayout;

import com.octopus.ad.AdServer;

import io.dcloud.api.custom.base.UniAdSlot;
import io.dcloud.api.custom.type.feed.UniAdCustomNativeAd;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the host app, which creates each loader, loads, shows, reports the bid and
 * destroys, and prints what it received and what was sent to the ad server. Asserts nothing.
 */
public class HostExample extends Host {
    @Test
    public void run() {
        // Routes Android log output to standard output so it prints alongside the results.
        ShadowLog.stream = System.out;
        FrameLayout layout = new FrameLayout(activity);
        activity.setContentView(layout);
        // Interstitial and reward views are added over the activity's content, so clicks search
        // from the decor view.
        View screen = activity.getWindow().getDecorView();
        AdServer.inventory.put("interstitial-1", 120);
        AdServer.inventory.put("reward-1", 300);
        AdServer.inventory.put("splash-1", 80);
        AdServer.inventory.put("native-1", 150);

        InterstitialAdLoader interstitial = new InterstitialAdLoader();
        // Bid type 1 makes the loader receive the inventory price, here 120, as its bid price.
        interstitial.setBidType(1);
        interstitial.load(activity, new UniAdSlot("interstitial-1", null, null));
        // The load answer is posted to the main looper, so the price and readiness are only set
        // after idling.
        idle();
        System.out.println("interstitial bid price " + interstitial.getBidPrice() + ", ready " + interstitial.isReady());
        interstitial.show(activity);
        click(screen, "interstitial-1");
        click(screen, "Close");
        interstitial.onBidFail(2, 130);
        interstitial.destroy();
        // The tests expect false here, both after show and after destroy.
        System.out.println("interstitial ready after destroy " + interstitial.isReady());
        print("interstitial", interstitial.getEvents());

        // No bid type is set, so it stays 0 and no bid price is set.
        RewardVideoAdLoader reward = new RewardVideoAdLoader();
        // The space, "=" and "&" are expected to reach the server percent-encoded, as
        // userId=user%207 extra=level%3D3%26bonus.
        reward.load(activity, new UniAdSlot("reward-1", "user 7", "level=3&bonus"));
        idle();
        reward.show(activity);
        // The play end and reward are posted after show, so they arrive only on this idle.
        idle();
        click(screen, "Close");
        reward.onBidSuccess(1, 310);
        print("reward", reward.getEvents());

        // The splash stub starts its load in the constructor, so no separate load call to the SDK
        // is needed.
        SplashAdLoader splash = new SplashAdLoader();
        splash.load(activity, new UniAdSlot("splash-1", null, null));
        idle();
        FrameLayout splashFrame = new FrameLayout(activity);
        layout.addView(splashFrame);
        splash.show(splashFrame);
        click(splashFrame, "splash-1");
        print("splash", splash.getEvents());

        NativeAdLoader nativeLoader = new NativeAdLoader();
        nativeLoader.setBidType(1);
        nativeLoader.load(activity, new UniAdSlot("native-1", null, null));
        idle();
        UniAdCustomNativeAd nativeAd = nativeLoader.getAds().get(0);
        nativeAd.render();
        // Adding the view to a layout attached to the window triggers the exposure that is
        // reported as onAdShow.
        layout.addView(nativeAd.getNativeAd());
        click(nativeAd.getNativeAd(), "native-1");
        click(nativeAd.getNativeAd(), "Close");
        // Close removes the ad view from its parent, so this prints false.
        System.out.println("native ad in the layout after Close " + (nativeAd.getNativeAd().getParent() == layout));
        nativeAd.onBidSuccess(1, 160);
        print("native loader", nativeLoader.getEvents());
        print("native ad", nativeAd.getEvents());

        InterstitialAdLoader unfilled = new InterstitialAdLoader();
        // "interstitial-9" is not in the inventory, so the load fails with NO_FILL after the idle.
        unfilled.load(activity, new UniAdSlot("interstitial-9", null, null));
        idle();
        print("unfilled slot", unfilled.getEvents());
        SplashAdLoader noSlot = new SplashAdLoader();
        // An empty slot id fails with 80000, and no request for it appears in the printed list.
        noSlot.load(activity, new UniAdSlot("", null, null));
        print("empty slot id", noSlot.getEvents());

        System.out.println("sent to the ad server:");
        AdServer.sent.forEach(System.out::println);
    }

    private static void print(String host, List<String> events) {
        System.out.println(host + " received: " + String.join(", ", events));
    }
}
