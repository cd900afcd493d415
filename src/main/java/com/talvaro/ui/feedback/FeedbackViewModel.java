/*
 * Holds the feedback screen's bound title and message fields and builds a device description
 * string. buildDeviceInfo combines a readable model name, the Android SDK level and the app
 * version code. Each helper swallows its own failures, falling back to an empty name or a version
 * code of 0.
 */
package com.talvaro.ui.feedback;

import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.os.Build;

import app.core.AppContext;
import app.core.BaseViewModel;
import app.core.ProgressListener;

public class FeedbackViewModel  extends BaseViewModel<ProgressListener> {

    public ObservableField<String> title= new ObservableField<>();
    public ObservableField<String> message= new ObservableField<>();
    private static String getDeviceModel() {
        String model = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            String deviceModel = Build.MODEL;
            // Avoids repeating the maker when the model already starts with it. For example,
            // manufacturer "HTC" with model "HTC One" gives "HTC One", while "samsung" with
            // "SM-G960F" gives "Samsung SM-G960F".
            if (deviceModel.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                model = capitalize(deviceModel);
            } else {
                model = capitalize(manufacturer) + " " + deviceModel;
            }
        } catch (Throwable e) {
        }
        return model;
    }

    private static int getAppVersionCode() {
        // Stays 0 if the package lookup fails.
        int appVersionCode = 0;
        try {
            appVersionCode = AppContext.getInstance().getApplicationContext().getPackageManager()
                    .getPackageInfo(AppContext.getInstance().getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appVersionCode;
    }

    private static String capitalize(String s) {

        try {
            // Null or empty input yields an empty string.
            if (s == null || s.length() == 0) {
                return "";
            }
            char first = s.charAt(0);
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                // Only the first character changes, so "samsung" becomes "Samsung".
                return Character.toUpperCase(first) + s.substring(1);
            }
        } catch (Throwable e) {
            return "";
        }

    }

    public static String buildDeviceInfo() {
        StringBuilder clientInfoBuilder = new StringBuilder();
        // Produces three labelled parts separated by line breaks, such as a model line, "Device OS
        // version:28" and "App version:5".
        clientInfoBuilder.append("Device model name: ").append(getDeviceModel()).append("\n Device OS version:")
                .append(Build.VERSION.SDK_INT).append("\n App version:").append(getAppVersionCode());
        return clientInfoBuilder.toString();
    }
}
