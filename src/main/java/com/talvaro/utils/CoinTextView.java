package com.talvaro.utils;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.talvaro.R;

/**
 * A text view for coin and money amounts, in the app's bold face.
 */
public class CoinTextView extends AppCompatTextView {

    public CoinTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public CoinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public CoinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        try {
            setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold));
        } catch (Throwable t) {
        }
    }
}
