/*
 * Forwards Glide start, stop and destroy events to a weakly held set of targets. Targets
 * referenced nowhere else drop out of the set on their own. Each callback loops over a copy from
 * Util.getSnapshot, so the set can change during a callback without disturbing the loop.
 */
package app.core;

import android.os.Build;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener {

    /**
     * Weak keys; callers add and remove targets directly on this public set.
     */
    public final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public final void onStart() {
        for (Target<?> target : Util.getSnapshot(this.listeners)) {
            target.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Target<?> target : Util.getSnapshot(this.listeners)) {
            target.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (Target<?> target : Util.getSnapshot(this.listeners)) {
            target.onDestroy();
        }
    }

    public static boolean isIcsMr1OrLater() {
        // True on API level 15 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }
}
