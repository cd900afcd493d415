package com.talvaro.ui.custom.taptargetview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AlertConfig;
import app.core.ViewTarget;

/**
 * A tip laid over the whole screen: it dims the screen, leaves the target view tappable and shows
 * the tip's title, message and button in a card. Tapping the target (or the button) is a target
 * click; tapping elsewhere cancels the tip when it is cancelable or dismissed on touch.
 */
public class TapTargetView extends FrameLayout {
    private final ViewGroup parent;
    private final Listener listener;
    private boolean visible = true;

    TapTargetView(Context context, ViewGroup parent, final AlertConfig config, final Listener listener) {
        super(context);
        this.parent = parent;
        this.listener = listener;
        setBackgroundColor(0xB3000000);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.cancelable || config.dismissOnTouch) {
                    listener.onTargetCancel(TapTargetView.this);
                }
            }
        });
        OnClickListener targetClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTargetClick(TapTargetView.this);
            }
        };
        int[] origin = new int[2];
        parent.getLocationOnScreen(origin);
        int cardTop = 0;
        if (config instanceof ViewTarget) {
            Rect bounds = ((ViewTarget) config).bounds();
            View target = new View(context);
            target.setOnClickListener(targetClick);
            LayoutParams params = new LayoutParams(Math.max(bounds.width(), 1), Math.max(bounds.height(), 1));
            params.leftMargin = bounds.left - origin[0];
            params.topMargin = bounds.top - origin[1];
            addView(target, params);
            cardTop = bounds.bottom - origin[1];
        }
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(config.spacingDp);
        card.setPadding(padding, padding, padding, padding);
        card.setBackgroundColor(color(config.backgroundColorRes, Color.WHITE));
        if (config.showTitle) {
            card.addView(text(config.title, config.titleSizeRes, 20, color(config.titleColorRes, Color.BLACK)));
        }
        if (config.showMessage && config.message != null) {
            card.addView(text(config.message, config.messageSizeRes, 14, color(config.messageColorRes, Color.BLACK)));
        }
        if (config.showButton) {
            TextView button = text(context.getString(android.R.string.ok), -1, config.buttonSizeDp, color(config.buttonTextColorRes, Color.BLACK));
            button.setOnClickListener(targetClick);
            card.addView(button);
        }
        LayoutParams cardParams = new LayoutParams(config.fullScreen ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        cardParams.topMargin = cardTop;
        addView(card, cardParams);
    }

    public static TapTargetView show(Activity activity, AlertConfig config, Listener listener) {
        return showFor(activity, config, listener);
    }

    public static TapTargetView showFor(Activity activity, AlertConfig config, Listener listener) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TapTargetView view = new TapTargetView(activity, decor, config, listener);
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Takes the tip off the screen once and tells the listener whether the target was tapped.
     */
    public void dismiss(boolean tappedTarget) {
        if (!visible) {
            return;
        }
        visible = false;
        parent.removeView(this);
        listener.onTargetDismissed(this, tappedTarget);
    }

    private TextView text(CharSequence value, int sizeRes, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        if (sizeRes != -1) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeRes));
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return view;
    }

    private int color(int colorRes, int fallback) {
        return colorRes == -1 ? fallback : ContextCompat.getColor(getContext(), colorRes);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Told what the user did with the tip. By default a target click and a cancel both dismiss it.
     */
    public static class Listener {
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }

        public void onTargetCancel(TapTargetView view) {
            view.dismiss(false);
        }

        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
        }
    }
}
