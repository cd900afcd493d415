package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Builds the context the app reads its texts from for the language the user picked. Which locale
 * each stored language number stands for is among the app's hidden values, so the context keeps
 * the device locale.
 */
public final class ApplicationDelegate {

    private ApplicationDelegate() {
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context createContext(Context context, int language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    public static Context createContextCompat(Context context, int language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = Locale.getDefault();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
