/* Stand-in for the host app's custom-ad API: the slot that the host hands to load(). */
package io.dcloud.api.custom.base;

public class UniAdSlot {
    private final String slotId, userId, extra;

    public UniAdSlot(String slotId, String userId, String extra) {
        this.slotId = slotId;
        this.userId = userId;
        this.extra = extra;
    }

    public String getSlotId() { return slotId; }

    public String getUserId() { return userId; }

    public String getExtra() { return extra; }
}
