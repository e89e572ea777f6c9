/* Stand-in for the ad SDK: its view helper. */
package com.octopus.ad.internal.utilities;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtil {
    public static void removeChildFromParent(View child) {
        if (child != null && child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
    }
}
