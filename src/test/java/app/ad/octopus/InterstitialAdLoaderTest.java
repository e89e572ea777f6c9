/*
 * Loads an interstitial at a price of 120 with bid type 1, then checks that it is ready only until
 * it is shown and that the click and the close reach the host after onAdShow.
 */
package app.ad.octopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.octopus.ad.AdServer;

import io.dcloud.api.custom.base.UniAdSlot;

import java.util.List;

import org.junit.Test;

public class InterstitialAdLoaderTest extends Host {
    @Test
    public void loadsWithItsPriceShowsAndReportsClickAndClose() {
        AdServer.inventory.put("i1", 120);
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.setBidType(1);
        loader.load(activity, new UniAdSlot("i1", null, null));
        idle();
        assertTrue(loader.isReady());
        loader.show(activity);
        // The stub's view creation clears validity, so the ad stops being ready as soon as it is
        // shown.
        assertFalse(loader.isReady());
        View screen = activity.getWindow().getDecorView();
        assertTrue(click(screen, "i1"));
        assertTrue(click(screen, "Close"));
        loader.destroy();
        assertFalse(loader.isReady());
        // Only one request is sent, and the destroy sends nothing.
        assertEquals(List.of("request i1 nativeBrowser=true"), AdServer.sent);
        assertEquals(List.of("setBidPrice 120", "onLoadSuccess", "onAdShow", "onAdClicked", "onAdClosed"),
                loader.getEvents());
    }
}
