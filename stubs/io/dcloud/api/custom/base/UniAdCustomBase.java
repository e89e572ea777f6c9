/* Stand-in for the host app's custom-ad API: the host's side of every loader and ad. The host sets
   the bid type; each callback that it receives is kept, in order and with its arguments. */
package io.dcloud.api.custom.base;

import java.util.ArrayList;
import java.util.List;

public abstract class UniAdCustomBase {
    private final List<String> events = new ArrayList<>();
    private int bidType;
    private Integer bidPrice;

    public List<String> getEvents() { return events; }

    public int getBidType() { return bidType; }

    public void setBidType(int bidType) { this.bidType = bidType; }

    public Integer getBidPrice() { return bidPrice; }

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
        event("setBidPrice", bidPrice);
    }

    protected void event(String name, Object... args) {
        StringBuilder event = new StringBuilder(name);
        for (Object arg : args) event.append(' ').append(arg);
        events.add(event.toString());
    }

    public void onLoadFail(int code, String message) { event("onLoadFail", code, message); }

    public void onAdShow() { event("onAdShow"); }

    public void onAdClicked() { event("onAdClicked"); }

    public void onAdClosed() { event("onAdClosed"); }
}
