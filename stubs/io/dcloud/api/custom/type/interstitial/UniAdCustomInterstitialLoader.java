/* Stand-in for the host app's custom-ad API: an interstitial loader. */
package io.dcloud.api.custom.type.interstitial;

import android.app.Activity;

import io.dcloud.api.custom.base.UniAdCustomAdLoader;

public abstract class UniAdCustomInterstitialLoader extends UniAdCustomAdLoader {
    public abstract void show(Activity activity);
}
