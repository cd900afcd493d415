// Stand-in for the Crashlytics kit (not served here): it records no crashes and sends nothing.
package com.crashlytics.android;

public class Crashlytics {
    public Crashlytics() {
    }
}
