/*
 * Checks a loaded native ad's lifecycle: rendering, exposure on attaching, click, and removal on
 * Close. It also checks the two ways that render fails, with no response and after destroy.
 */
package app.ad.octopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.octopus.ad.AdServer;

import io.dcloud.api.custom.base.UniAdSlot;
import io.dcloud.api.custom.type.feed.UniAdCustomNativeAd;

import java.util.List;

import org.junit.Test;

public class NativeAdLoaderTest extends Host {
    /**
     * Loads one native ad for "n1" at a price of 150 and expects exactly one ad to be handed to
     * the host.
     */
    private UniAdCustomNativeAd loadOne() {
        AdServer.inventory.put("n1", 150);
        NativeAdLoader loader = new NativeAdLoader();
        loader.setBidType(1);
        loader.load(activity, new UniAdSlot("n1", null, null));
        idle();
        assertEquals(List.of("onLoadSuccess 1"), loader.getEvents());
        return loader.getAds().get(0);
    }

    @Test
    public void theViewRendersShowsAndLeavesTheLayoutOnClose() {
        UniAdCustomNativeAd ad = loadOne();
        ad.render();
        FrameLayout layout = new FrameLayout(activity);
        activity.setContentView(layout);
        // Exposure is reported only once the container is attached to a window, so onAdShow
        // follows this addView and not render.
        layout.addView(ad.getNativeAd());
        assertTrue(click(ad.getNativeAd(), "n1"));
        assertTrue(click(ad.getNativeAd(), "Close"));
        assertNull(ad.getNativeAd().getParent());
        assertEquals(List.of("request n1 nativeBrowser=true"), AdServer.sent);
        assertEquals(List.of("setBidPrice 150", "onRenderSuccess", "onAdShow", "onAdClicked", "onAdClosed "),
                ad.getEvents());
        // Destroy is expected to drop the view, so getNativeAd returns null afterwards.
        ad.destroy();
        assertNull(ad.getNativeAd());
    }

    @Test
    public void renderFailsWithoutAResponseAndAfterDestroy() {
        // With no response the render fails at once with 80101.
        NativeAdView empty = new NativeAdView(activity, null, null);
        empty.render();
        assertEquals(List.of("onRenderFail 80101 广告数据为空"), empty.getEvents());
        UniAdCustomNativeAd ad = loadOne();
        ad.destroy();
        // Binding a destroyed ad posts a RENDER_FAILED report, so it arrives only after idling and
        // carries the code as both code and message.
        ad.render();
        idle();
        assertEquals(List.of("setBidPrice 150", "onRenderSuccess", "onRenderFail " + AdServer.RENDER_FAILED + " "
                + AdServer.RENDER_FAILED), ad.getEvents());
    }
}
