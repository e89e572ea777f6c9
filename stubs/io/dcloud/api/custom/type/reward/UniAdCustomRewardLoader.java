/* Stand-in for the host app's custom-ad API: a reward video loader. */
package io.dcloud.api.custom.type.reward;

import android.app.Activity;

import io.dcloud.api.custom.base.UniAdCustomAdLoader;

public abstract class UniAdCustomRewardLoader extends UniAdCustomAdLoader {
    public abstract void show(Activity activity);

    public void onAdPlayEnd() { event("onAdPlayEnd"); }

    public void onReward() { event("onReward"); }
}
