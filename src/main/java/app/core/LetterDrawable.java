package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round coloured badge with text drawn in its centre, used as the picture of a user who has
 * none. Built as new Builder().beginConfig()...endConfig().buildRound(text, color).
 */
public final class LetterDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private LetterDrawable(String text, int color, boolean bold, boolean upperCase, Typeface font) {
        super(new OvalShape());
        getPaint().setColor(color);
        this.text = text == null ? "" : upperCase ? text.toUpperCase() : text;
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(bold);
        textPaint.setTypeface(font);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static final class Builder {
        private boolean bold;
        private boolean upperCase;
        private Typeface font = Typeface.DEFAULT;

        public Builder beginConfig() {
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder toUpperCase() {
            upperCase = true;
            return this;
        }

        public Builder withDefaultFont() {
            font = Typeface.DEFAULT;
            return this;
        }

        public ShapeBuilder endConfig() {
            return new ShapeBuilder(this);
        }
    }

    public static final class ShapeBuilder {
        private final Builder config;

        ShapeBuilder(Builder config) {
            this.config = config;
        }

        public LetterDrawable buildRound(String text, int color) {
            return new LetterDrawable(text, color, config.bold, config.upperCase, config.font);
        }
    }
}
