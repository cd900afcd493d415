package com.talvaro.ui.custom.luckywheel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

import app.core.TextSpan;

/**
 * The bonus wheel: the turning disc (pielView), a picture in its centre and the pointer at the
 * top that marks the winning slot.
 */
public class LuckyWheelView extends FrameLayout {
    public final PielView pielView;
    public final ImageView pointerView;
    private final ImageView centerImage;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new PielView(context);
        addView(pielView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        centerImage = new ImageView(context);
        addView(centerImage, new LayoutParams(size, size, Gravity.CENTER));
        pointerView = new ImageView(context);
        addView(pointerView, new LayoutParams(size / 2, size / 2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setLuckyWheelTextColor(int color) {
        pielView.textColor = color;
        pielView.invalidate();
    }

    public void setData(List<TextSpan> data) {
        pielView.setData(data);
    }

    public void setLuckyWheelCenterImage(Drawable drawable) {
        centerImage.setImageDrawable(drawable);
    }

    public void setLuckyRoundItemSelectedListener(RoundSelectedListener listener) {
        pielView.listener = listener;
    }

    public void setRound(int round) {
        pielView.round = round;
    }

    /**
     * Told when a spin of the wheel stops.
     */
    public interface RoundSelectedListener {
        void onRoundSelected();
    }
}
