/*
 * Relative layout that makes itself square by setting its measured height equal to its measured
 * width.
 */
package com.talvaro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure runs first so the width is known and the children are measured; the
        // height is then overridden, so a width of 300 px gives 300 by 300, while children keep
        // heights measured against the original spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width);
        } catch (Throwable e) {}
    }
}
