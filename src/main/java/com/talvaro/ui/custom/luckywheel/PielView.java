package com.talvaro.ui.custom.luckywheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.core.TextSpan;

/**
 * The turning disc of the lucky wheel: one coloured sector a slot, each with its text and icon.
 * The sectors are laid out so that a spin of 360 x round + 270 + half a sector, the turn the
 * bonus screen starts, stops with slot targetIndex (counted from 1) under the pointer at the top.
 */
public class PielView extends View {
    public List<TextSpan> sectors = new ArrayList<>();
    public int targetIndex = 1;
    public int round = 10;
    public boolean isRunning;
    LuckyWheelView.RoundSelectedListener listener;
    int textColor = Color.WHITE;
    private float currentAngle;
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PielView(Context context) {
        this(context, null);
    }

    public PielView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    void setData(List<TextSpan> data) {
        sectors = data;
        invalidate();
    }

    /**
     * Called when a spin ends: the disc now rests with the target slot under the pointer.
     */
    void onSpinEnd() {
        isRunning = false;
        if (listener != null) {
            listener.onRoundSelected();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sectors.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        float sweep = 360f / sectors.size();
        float start = -targetIndex * sweep;
        float radius = size / 2f;
        textPaint.setColor(textColor);
        textPaint.setTextSize(radius / 8f);
        for (int i = 0; i < sectors.size(); i++) {
            TextSpan span = sectors.get(i);
            sectorPaint.setColor(span.color);
            canvas.drawArc(bounds, start + i * sweep, sweep, true, sectorPaint);
            double middle = Math.toRadians(start + i * sweep + sweep / 2f);
            float x = bounds.centerX() + (float) (Math.cos(middle) * radius * 0.65f);
            float y = bounds.centerY() + (float) (Math.sin(middle) * radius * 0.65f);
            canvas.drawText(span.text == null ? "" : span.text, x, y, textPaint);
            if (span.icon != 0) {
                Drawable icon = ContextCompat.getDrawable(getContext(), span.icon);
                if (icon != null) {
                    int half = (int) (radius / 14f);
                    int iy = (int) (y + textPaint.getTextSize() / 2f + half);
                    icon.setBounds((int) x - half, iy - half, (int) x + half, iy + half);
                    icon.draw(canvas);
                }
            }
        }
    }
}
