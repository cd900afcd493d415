package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.ui.custom.taptargetview.TapTargetView;
import com.talvaro.ui.dashboard.DashBoardActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in on a phone of 360 x 740 dp, drawn natively and walked by touch: the launcher's sign-in, the OTP screen,
 * the dashboard and each of its five tabs. On each screen every shown control (a view with a click listener, a text
 * field, a check box) must have a size, lie on the screen (or in a list or pager that scrolls to it) and take a touch
 * at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void wayInIsUsableByTouch() {
        LoginActivity login = MainLooper.launchSignedOut();
        assertUsable(login, login.getWindow().getDecorView(), "sign-in");
        touch(login, login.findViewById(R.id.et_phone));
        ((EditText) login.findViewById(R.id.et_phone)).setText("9811100001");
        touch(login, login.findViewById(R.id.et_email));
        ((EditText) login.findViewById(R.id.et_email)).setText("walk@mail.example");
        touch(login, login.findViewById(R.id.btn_continue));
        MainLooper.runUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof OtpVerifyFragment);
        // The OTP step is laid over sign-in, which it covers: its own controls are checked.
        assertUsable(login, login.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView(), "OTP");

        DashBoardActivity dashboard = MainLooper.otpBySms(login);
        // A new player's home shows a tip over the games (the first game, later the second): a touch on its dim part
        // (the foot of the screen) puts it away.
        MainLooper.runUntil(() -> tip(dashboard) != null);
        for (int shown = 0; shown < 2 && tip(dashboard) != null; shown++) {
            View tip = tip(dashboard);
            MainLooper.runUntil(() -> tip.getHeight() > 0);
            touch(dashboard, tip, tip.getWidth() / 2f, tip.getHeight() - 4);
            long end = System.currentTimeMillis() + 3000;
            MainLooper.runUntil(() -> tip(dashboard) != null && tip(dashboard) != tip || System.currentTimeMillis() > end);
        }
        String[] tabs = {"home", "quiz", "earn", "wallet", "help"};
        for (int tab = 0; tab < tabs.length; tab++) {
            touch(dashboard, dashboard.findViewById(R.id.navigation).findViewById(tab));
            ViewPager pager = dashboard.findViewById(R.id.viewPager);
            int shown = tab;
            MainLooper.runUntil(() -> pager.getCurrentItem() == shown && pager.getScrollX() == shown * pager.getWidth());
            assertUsable(dashboard, dashboard.getWindow().getDecorView(), tabs[tab] + " tab");
        }
    }

    /** Lays the screen out for a few frames, then lists the faulty controls of the part shown on top; there must be none. */
    private static void assertUsable(Activity activity, View part, String screen) {
        long end = System.currentTimeMillis() + 1500;
        MainLooper.runUntil(() -> System.currentTimeMillis() > end);
        List<String> faults = new ArrayList<>();
        faults(activity.getWindow().getDecorView(), part, faults);
        assertEquals(screen, "", String.join("\n", faults));
    }

    private static void faults(View root, View v, List<String> out) {
        if (!v.isShown()) return;
        if (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton) {
            String name = v + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
            // The part of the control that its parents and the window leave to be seen.
            Rect seen = new Rect();
            boolean whole = v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight();
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                out.add("0 px: " + name);
            } else if (!whole && !scrolls(v)) {
                out.add("off the screen: " + name);
            } else if (whole && !reached(touched(root, seen.exactCenterX(), seen.exactCenterY()), v)) {
                out.add("not reached by a touch: " + name + ", taken by " + touched(root, seen.exactCenterX(), seen.exactCenterY()));
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) faults(root, ((ViewGroup) v).getChildAt(i), out);
    }

    /** Whether a list, pager or scroll view holds the view, which can bring it on the screen. */
    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView || p instanceof RecyclerView
                    || p instanceof android.support.v4.widget.NestedScrollView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /**
     * The touch reaches the control, or the row around it that takes its touches (a control that is not clickable
     * itself), or the list that holds it and takes a first touch to stop its scrolling (a running ticker).
     */
    private static boolean reached(View target, View v) {
        return within(target, v) || within(v, target) && (!v.isClickable() || target instanceof RecyclerView);
    }

    private static boolean within(View target, View v) {
        for (Object t = target; t instanceof View; t = ((View) t).getParent()) {
            if (t == v) return true;
        }
        return false;
    }

    /** The view that takes a touch at (x, y): a real ACTION_DOWN, followed down the touch targets, then cancelled. */
    private static View touched(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        View found = root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)) ? root : null;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (Object target; found instanceof ViewGroup && (target = first.get(found)) != null; ) {
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                found = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
        return found;
    }

    /** A finger down and up at the view's centre, through the window as a user's touch goes. */
    private static void touch(Activity activity, View v) {
        MainLooper.runUntil(() -> v.getWidth() > 0);
        touch(activity, v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** A finger down and up at (x, y) of the view, which must take the touch. */
    private static void touch(Activity activity, View v, float inX, float inY) {
        View root = activity.getWindow().getDecorView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + inX, y = at[1] + inY;
        View target = touched(root, x, y);
        assertEquals("touch reaches " + v + ", not " + target, true, reached(target, v));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TapTargetView tip(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) return (TapTargetView) decor.getChildAt(i);
        }
        return null;
    }
}
