/*
 * Checks that a reward video's request carries the user id and extra encoded, and that the play
 * end and reward reach the host after onAdShow and before the click.
 */
package app.ad.octopus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.octopus.ad.AdServer;

import io.dcloud.api.custom.base.UniAdSlot;

import java.util.List;

import org.junit.Test;

public class RewardVideoAdLoaderTest extends Host {
    @Test
    public void requestCarriesEncodedUserAndExtraAndTheRewardReachesTheHost() {
        AdServer.inventory.put("r1", 300);
        // This first load, with an empty user id and extra, produces the first request line, which
        // has no userId or extra part.
        new RewardVideoAdLoader().load(activity, new UniAdSlot("r1", "", ""));
        RewardVideoAdLoader loader = new RewardVideoAdLoader();
        loader.setBidType(1);
        // A space, "=" and "&" are expected as %20, %3D and %26 in the request.
        loader.load(activity, new UniAdSlot("r1", "user 7", "level=3&bonus"));
        idle();
        loader.show(activity);
        // The stub posts the video end and reward after show, so they arrive only on this idle.
        idle();
        View screen = activity.getWindow().getDecorView();
        assertTrue(click(screen, "r1"));
        assertTrue(click(screen, "Close"));
        assertEquals(List.of("request r1 nativeBrowser=true",
                "request r1 nativeBrowser=true userId=user%207 extra=level%3D3%26bonus"), AdServer.sent);
        assertEquals(List.of("setBidPrice 300", "onLoadSuccess", "onAdShow", "onAdPlayEnd", "onReward", "onAdClicked",
                "onAdClosed"), loader.getEvents());
    }
}
