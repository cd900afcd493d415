package com.talvaro.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The winner card's amount: a row of digit images, one "%ic_N%" (or "%ic_cN%" for coins) a digit.
 */
public class TextViewWithMultipleImage extends TextViewWithImage {

    public TextViewWithMultipleImage(Context context) {
        super(context);
    }

    public TextViewWithMultipleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithMultipleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
