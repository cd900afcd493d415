/*
 * A text view that takes its typeface from a font name set in XML attributes. The two- and
 * three-argument constructors read that name and pass it to applyFont, which maps it to one of
 * four bundled Roboto fonts and applies it. The one-argument constructor reads no attributes, so
 * the view keeps its inherited typeface.
 */
package com.talvaro.fantasy.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.talvaro.R;

public class CustomTextView extends AppCompatTextView {

    /**
     * Stays null until applyFont loads a font, so a null font name makes setTypeface receive null.
     */
    private Typeface typeface = null;
    private String fontName;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Every non-null name maps to a Roboto face: for example "OSWALD_BOLD" gives roboto_bold,
     * "light" gives roboto_light, and unknown names give plain roboto. If loading throws, it
     * returns false before setTypeface and leaves the current face unchanged.
     */
    private boolean applyFont(Context context, String font) {
        boolean isValidFont = false;
        if (font != null) {
            try {

                if (font.equals("bold") || font.equals("OSWALD_BOLD") || font.equals("MONTSERRAT_BOLD")) {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_bold);
                } else if (font.equals("semibold")) {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_medium);
                } else if (font.equals("thin") || font.equals("light")) {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_light);
                } else if (font.equals("regular") || font.equals("ASAP")) {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto);
                } else if (font.equals("OSWALD") || font.equals("MONTSERRAT_REGULAR")) {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto);
                } else {
                    typeface = ResourcesCompat.getFont(context, R.font.roboto);
                }
            } catch (Exception e) {

                return isValidFont;
            }
        }
        setTypeface(typeface);
        return true;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        // font name is read from attribute index 10 of the CustomEditText styleable
        fontName = typedArray.getString(10);
        applyFont(context, fontName);
        // The TypedArray must be recycled once its values are read, and must not be used after
        // this.
        typedArray.recycle();
    }
}
