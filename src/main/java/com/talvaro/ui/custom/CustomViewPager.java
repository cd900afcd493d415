package com.talvaro.ui.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A pager that ignores all touch input and scrolls between pages with a fixed duration.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(@NonNull Context context) {
        super(context);
        initScroller();
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }


    /**
     * Both touch handlers return false, so swipes never change pages; pages move only through
     * calls such as setCurrentItem.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }


    private void initScroller() {
        // Replace the pager's private scroller with one that uses a fixed duration
        try {
            // The field is private to the support ViewPager; if the lookup or assignment fails,
            // the exception is swallowed and the default scroller stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedScroller(getContext()));
        } catch (Exception e) {
        }

    }

    /**
     * Make fixed time swiping speeds
     */
    public final class FixedScroller extends Scroller {
        private CustomViewPager ref;

        public FixedScroller(Context context) {
            super(context, new DecelerateInterpolator());
            ref = CustomViewPager.this;
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, 200);
        }
    }
}
