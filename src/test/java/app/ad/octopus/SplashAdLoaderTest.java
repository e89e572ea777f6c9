/*
 * Checks that a splash ad loads at a price of 80 and shows only into a given ViewGroup. Showing
 * into null is expected to leave it ready with no event, and showing into a group that is not on
 * screen still reports onAdShow.
 */
package app.ad.octopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.octopus.ad.AdServer;

import io.dcloud.api.custom.base.UniAdSlot;

import java.util.List;

import org.junit.Test;

public class SplashAdLoaderTest extends Host {
    @Test
    public void loadsWithoutLoadAdAndShowsIntoTheGivenGroupOnly() {
        AdServer.inventory.put("s1", 80);
        SplashAdLoader loader = new SplashAdLoader();
        loader.setBidType(1);
        // The splash stub starts loading in its constructor.
        loader.load(activity, new UniAdSlot("s1", null, null));
        idle();
        // A null group shows nothing, so the ad stays ready and no onAdShow is recorded.
        loader.show(null);
        assertTrue(loader.isReady());
        FrameLayout group = new FrameLayout(activity);
        loader.show(group);
        assertTrue(click(group, "s1"));
        assertTrue(click(group, "Close"));
        assertEquals(List.of("request s1 nativeBrowser=true"), AdServer.sent);
        assertEquals(List.of("setBidPrice 80", "onLoadSuccess", "onAdShow", "onAdClicked", "onAdClosed"),
                loader.getEvents());
    }
}
