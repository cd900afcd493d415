// Stand-in for the particle emitter library the scoreboard uses (Leonids-style; not served here):
// keeps the effects and the target it is given; start() runs its timer but draws no particles.
package app.core;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class IconAnimator {
    public final List<Object> fadeEffects = new ArrayList<>();
    public final List<Object> effects = new ArrayList<>();
    public Timer timer;
    private View target;

    public IconAnimator(Activity activity, int drawableRes) {
    }

    public void init() {
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void start() {
        timer = new Timer();
    }

    public void cleanup() {
        target = null;
    }
}
