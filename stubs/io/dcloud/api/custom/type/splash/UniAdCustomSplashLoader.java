/* Stand-in for the host app's custom-ad API: a splash loader, shown into a host ViewGroup. */
package io.dcloud.api.custom.type.splash;

import android.view.ViewGroup;

import io.dcloud.api.custom.base.UniAdCustomAdLoader;

public abstract class UniAdCustomSplashLoader extends UniAdCustomAdLoader {
    public abstract void show(ViewGroup viewGroup);
}
