/*
 * Loads a drawable by resource id through AppCompatResources when that library is present, falling
 * back to ResourcesCompat with the given theme or the resource context's own. getDrawable passes
 * no theme, while getDrawableWithTheme uses one context for both roles. A missing AppCompat class
 * clears a shared flag, so later calls skip straight to the fallback.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.view.ContextThemeWrapper;

public final class DrawableLoader {
    /**
     * Volatile so every thread sees the switch-off; nothing sets it back to true.
     */
    private static volatile boolean useAppCompatResources = true;

    public static Drawable getDrawable(Context appContext, Context resContext, @DrawableRes int drawableRes) {
        return loadDrawable(appContext, resContext, drawableRes, null);
    }

    public static Drawable getDrawableWithTheme(Context context, @DrawableRes int drawableRes, @Nullable Resources.Theme theme) {
        return loadDrawable(context, context, drawableRes, theme);
    }

    private static Drawable loadDrawable(Context appContext, Context resContext, @DrawableRes int drawableRes, @Nullable Resources.Theme theme) {
        try {
            if (useAppCompatResources) {
                // A theme is applied by wrapping the resource context in a ContextThemeWrapper.
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(resContext, theme) : resContext, drawableRes);
            }
        } catch (NoClassDefFoundError ignored) {
            // AppCompat is not available; stop trying it
            useAppCompatResources = false;
        } catch (IllegalStateException e) {
            // Only tolerated when the drawable belongs to another package
            if (appContext.getPackageName().equals(resContext.getPackageName())) {
                // For a drawable of another package, ContextCompat loads it without the theme.
                throw e;
            }
            return ContextCompat.getDrawable(resContext, drawableRes);
        } catch (Resources.NotFoundException ignored) {
            // fall back to ResourcesCompat below
        }

        if (theme == null) {
            theme = resContext.getTheme();
        }

        return ResourcesCompat.getDrawable(resContext.getResources(), drawableRes, theme);
    }
}
