package com.talvaro.ui.custom;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;
import android.view.View;

/**
 * Material text input field that opts out of autofill on Android O and later, reports suggestions
 * as disabled, and swallows any throwable from drawable state updates.
 */
public class TextInputCustomEditText extends TextInputEditText {
    public TextInputCustomEditText(Context context) {
        super(context);
        try {
            // setImportantForAutofill exists only from API 26, so this check keeps older devices
            // from calling a missing method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            }
        } catch (Throwable e) {
        }

    }

    public TextInputCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            }
        } catch (Throwable e) {
        }

    }

    public TextInputCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Returning false stops TextView from offering its suggestion popup for this field.
     */
    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    /**
     * Catches Throwable, so even errors raised while the superclass refreshes drawable state are
     * swallowed and the view keeps drawing.
     */
    @Override
    public void drawableStateChanged() {
        try {
            super.drawableStateChanged();
        } catch (Throwable e) {
        }
    }
}
