/*
 * Linear layout manager for RecyclerView that forwards its constructors unchanged and differs only
 * by turning off predictive item animations.
 */
package com.talvaro.ui.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class CustomLLManager extends LinearLayoutManager {

    public CustomLLManager(Context context) {
        super(context);
    }

    public CustomLLManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLLManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With false, RecyclerView runs no pre-layout pass, so added or removed items animate from the
     * final layout only.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
