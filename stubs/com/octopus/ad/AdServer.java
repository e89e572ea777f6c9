/* Stand-in for the ad server that the SDK talks to: the inventory that the host side fills (slot id to
   price) and a record, in order, of what the SDK sent to it. */
package com.octopus.ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdServer {
    public static final int NO_FILL = 20001;
    public static final int RENDER_FAILED = 20002;
    public static final Map<String, Integer> inventory = new HashMap<>();
    public static final List<String> sent = new ArrayList<>();

    public static void reset() {
        inventory.clear();
        sent.clear();
    }
}
