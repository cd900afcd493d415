/*
 * Exposes a banner loader's Context and whether the view is still active.
 */
package app.core;

import android.content.Context;

public interface BannerLoaderView {
    Context getContext();
    boolean isActive();
}
