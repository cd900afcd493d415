package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short text shown in a popup next to a view, in the given style. It closes on a touch outside
 * when cancelable, and on a tap on itself when clickToDismiss.
 */
public final class Tooltip {
    public final PopupWindow popup;
    private final Builder builder;

    private Tooltip(Builder builder) {
        this.builder = builder;
        Context context = new android.view.ContextThemeWrapper(builder.anchor.getContext(), builder.styleRes);
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(Color.WHITE);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(builder.cornerRadius);
        textView.setBackground(background);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.cancelable);
        popup.setFocusable(builder.cancelable);
        if (builder.clickToDismiss) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
        }
    }

    /**
     * Shows the tooltip below its view (above it for Gravity.TOP), offset pixels away.
     */
    public void show() {
        View anchor = builder.anchor;
        if (builder.gravity == Gravity.TOP) {
            popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int height = popup.getContentView().getMeasuredHeight();
            popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + height + (int) builder.offset));
        } else {
            popup.showAsDropDown(anchor, 0, (int) builder.offset);
        }
    }

    public static class Builder {
        final View anchor;
        final int styleRes;
        public CharSequence text;
        public int gravity = Gravity.BOTTOM;
        public float offset;
        public int maxWidth;
        public boolean arrowEnabled = true;
        public boolean clickToDismiss;
        public boolean cancelable = true;
        public float cornerRadius;

        public Builder(View anchor, int styleRes) {
            this.anchor = anchor;
            this.styleRes = styleRes;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
