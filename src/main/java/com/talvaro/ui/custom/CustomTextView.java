/*
 * Text view that applies the regular Roboto font resource from each of its three constructors
 * through applyFont.
 */
package com.talvaro.ui.custom;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.talvaro.R;

import app.core.AppContext;
import app.core.ClassLoaderHelper;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so the typeface set here replaces any font from XML attributes or
        // style.
        applyFont(context);

    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);

    }

    public CustomTextView(Context context) {
        super(context);
        applyFont(context);

    }

    /**
     * The reflective comparison runs before either setTypeface call, so if that lookup throws, no
     * font is set and the view keeps its attribute or style typeface; the catch also hides font
     * loading failures.
     */
    private void applyFont(Context context) {
        try {
            // Both branches apply the same font
            if (AppContext.screenWidth == ((Class) ClassLoaderHelper.loadClass(3, '\uc23f', 4)).getField("\u141d\u02ca").getInt(null)) {
                setTypeface(ResourcesCompat.getFont(context, R.font.roboto));
            } else {
                setTypeface(ResourcesCompat.getFont(context, R.font.roboto));
            }
        } catch (Throwable t) {
        }
    }
}
