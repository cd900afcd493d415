package com.talvaro.ui.custom.catloader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loader that screens show while they wait for data: an indeterminate spinner in the middle
 * of its frame.
 */
public class CatProgressBar extends FrameLayout {

    public CatProgressBar(Context context) {
        this(context, null);
    }

    public CatProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows the loader again after a stop.
     */
    public void startAnimation() {
        setVisibility(VISIBLE);
    }

    /**
     * Stops the loader and takes it off the screen; screens call this when their data is in or
     * when they close.
     */
    public void stop() {
        clearAnimation();
        setVisibility(GONE);
    }

    public void release() {
        stop();
    }

    public void cancel() {
        stop();
    }

    public void stopAnimation() {
        stop();
    }

    public void hide() {
        stop();
    }
}
