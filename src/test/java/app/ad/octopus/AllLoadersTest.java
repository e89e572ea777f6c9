/*
 * Runs the same bid and failure cases through the interstitial, reward video and splash loaders
 * and through the native loader. It then checks each one's recorded host callbacks and the lines
 * in AdServer.sent. Each load goes through a stub ad that posts the server's answer to the main
 * looper, so loadAll idles the looper before anything is checked. The native loader is kept apart
 * because it is not a UniAdCustomAdLoader, and its bids are reported on the ad it hands over
 * rather than on the loader.
 */
package app.ad.octopus;

import static org.junit.Assert.assertEquals;

import com.octopus.ad.AdServer;

import io.dcloud.api.custom.base.UniAdCustomAdLoader;
import io.dcloud.api.custom.base.UniAdSlot;
import io.dcloud.api.custom.type.feed.UniAdCustomNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Test;

/** Bidding and load failures, through each of the four loaders. */
public class AllLoadersTest extends Host {
    /**
     * The three loaders that take bid results and destroy directly; their order is the order of
     * the expected win and loss lines.
     */
    private final UniAdCustomAdLoader[] loaders = {new InterstitialAdLoader(), new RewardVideoAdLoader(),
            new SplashAdLoader()};
    private final NativeAdLoader nativeLoader = new NativeAdLoader();

    /**
     * Loads every loader with the same slot and bid type, then idles so that each posted fill or
     * no-fill answer has reached its loader.
     */
    private void loadAll(String slotId, int bidType) {
        UniAdSlot slot = new UniAdSlot(slotId, null, null);
        for (UniAdCustomAdLoader loader : loaders) {
            loader.setBidType(bidType);
            loader.load(activity, slot);
        }
        nativeLoader.setBidType(bidType);
        nativeLoader.load(activity, slot);
        idle();
    }

    /**
     * Reports a win at 150 and a loss to a price of 160, destroys, then reports both again, so
     * only the first pair should reach the ad server.
     */
    private static void bidThenDestroy(BiConsumer<Integer, Integer> success, BiConsumer<Integer, Integer> fail,
            Runnable destroy) {
        success.accept(1, 150);
        fail.accept(2, 160);
        destroy.run();
        success.accept(1, 150);
        fail.accept(2, 160);
    }

    @Test
    public void bidResultsReachTheAdServerUntilDestroy() {
        AdServer.inventory.put("s", 100);
        loadAll("s", 1);
        // Drops the four request lines from loadAll so that only bid notices are compared.
        AdServer.sent.clear();
        for (UniAdCustomAdLoader loader : loaders) {
            bidThenDestroy(loader::onBidSuccess, loader::onBidFail, loader::destroy);
        }
        UniAdCustomNativeAd ad = nativeLoader.getAds().get(0);
        bidThenDestroy(ad::onBidSuccess, ad::onBidFail, ad::destroy);
        List<String> expected = new ArrayList<>();
        // Four pairs: the three loaders in array order, then the native ad, each sending nothing
        // for its calls after destroy.
        for (int i = 0; i < 4; i++) {
            expected.addAll(List.of("win s 150", "loss s 2 1002 OTHER"));
        }
        assertEquals(expected, AdServer.sent);
    }

    @Test
    public void anEmptySlotIdFailsWithoutARequestAndAnUnfilledOneWithTheSdkCode() {
        // The empty id is expected to fail with 80000 and send no request, while the "none" id
        // reaches the server, misses the inventory and fails with NO_FILL as both code and
        // message.
        loadAll("", 1);
        loadAll("none", 1);
        String noFill = "onLoadFail " + AdServer.NO_FILL + " " + AdServer.NO_FILL;
        List<String> expected = List.of("onLoadFail 80000 SlotId is empty!", noFill);
        for (UniAdCustomAdLoader loader : loaders) {
            assertEquals(expected, loader.getEvents());
        }
        assertEquals(expected, nativeLoader.getEvents());
        // Exactly four requests, all for "none", prove that the empty id never asked the server;
        // the null user id and extra add nothing to the request line.
        assertEquals(Collections.nCopies(4, "request none nativeBrowser=true"), AdServer.sent);
    }

    @Test
    public void noBidPriceIsSetForAnotherBidType() {
        AdServer.inventory.put("s", 100);
        // With bid type 0 the loaders get no setBidPrice before onLoadSuccess, and the native ad
        // records no event at all.
        loadAll("s", 0);
        for (UniAdCustomAdLoader loader : loaders) {
            assertEquals(List.of("onLoadSuccess"), loader.getEvents());
        }
        assertEquals(List.of(), nativeLoader.getAds().get(0).getEvents());
    }
}
