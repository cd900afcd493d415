/*
 * Decides once whether the app runs in its own main process and caches that answer, and offers
 * static getters for settings read from ConfigKeys. isCurrentProcess uses a volatile field with
 * double-checked locking, so concurrent first callers compute the answer only once. The
 * excluded-ID getter parses a comma-separated setting into a set of integers and reuses that set
 * until the setting's text changes.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ProcessUtils;

import java.util.HashSet;
import java.util.Set;

public final class AppConfig {
    private final ClientContext host;
    /**
     * Null until isCurrentProcess first finishes; volatile so the unlocked read sees the value
     * published inside the synchronized block.
     */
    private volatile Boolean processMatch;
    /**
     * The setting text that cachedIds was parsed from, compared on each call to decide whether to
     * parse again.
     */
    private String cachedSource;
    private Set<Integer> cachedIds;

    protected AppConfig(final ClientContext host) {
        Preconditions.checkNotNull(host);
        this.host = host;
    }

    public final boolean isCurrentProcess() {
        if (this.processMatch == null) {
            synchronized (this) {
                if (this.processMatch == null) {
                    final ApplicationInfo applicationInfo = this.host.getContext().getApplicationInfo();
                    final String currentProcess = ProcessUtils.getMyProcessName();
                    Boolean match = null;
                    if (applicationInfo != null) {
                        final String processName = applicationInfo.processName;
                        // A null processName gives false rather than null, so only a missing
                        // ApplicationInfo leaves match null.
                        match = (processName != null && processName.equals(currentProcess));
                    }
                    // Running in the process with this fixed name also counts as a match, even
                    // when the app's own process name differs.
                    if ((match == null || !match) && "com.google.android.gms.analytics".equals(currentProcess)) {
                        match = Boolean.TRUE;
                    }
                    // With no ApplicationInfo there is nothing to compare, so the code assumes a
                    // match and logs a warning.
                    if (match == null) {
                        match = Boolean.TRUE;
                        this.host.getMonitor().logWarning("My process not in the list of running processes");
                    }
                    this.processMatch = match;
                }
            }
        }
        return this.processMatch;
    }

    public static boolean isEnabled() {
        return ConfigKeys.ENABLED.get().booleanValue();
    }

    public static int getMaxRetries() {
        return ConfigKeys.MAX_RETRIES.get().intValue();
    }

    public static long getTimeoutMillis() {
        return ConfigKeys.TIMEOUT_MILLIS.get().longValue();
    }

    public static long getIntervalMillis() {
        return ConfigKeys.INTERVAL_MILLIS.get().longValue();
    }

    public static int getBatchSize() {
        return ConfigKeys.BATCH_SIZE.get().intValue();
    }

    public static int getQueueSize() {
        return ConfigKeys.QUEUE_SIZE.get().intValue();
    }

    public static String getEndpointUrl() {
        return ConfigKeys.ENDPOINT_URL.get();
    }

    public static String getApiKey() {
        return ConfigKeys.API_KEY.get();
    }

    public static String getUserAgent() {
        return ConfigKeys.USER_AGENT.get();
    }

    public final Set<Integer> getExcludedIds() {
        final String value = ConfigKeys.EXCLUDED_IDS.get();
        // Re-parse the comma separated list only when the configured value changed
        if (this.cachedIds == null || this.cachedSource == null || !this.cachedSource.equals(value)) {
            final String[] split = TextUtils.split(value, ",");
            final Set<Integer> set = new HashSet<>();
            // Entries that fail to parse, such as blanks or ones with spaces, are dropped
            // silently; for example "3,x, 7" gives {3}.
            for (final String s : split) {
                try {
                    set.add(Integer.parseInt(s));
                }
                catch (NumberFormatException ex) {}
            }
            this.cachedSource = value;
            this.cachedIds = set;
        }
        return this.cachedIds;
    }

    public static long getSessionTimeoutMillis() {
        return ConfigKeys.SESSION_TIMEOUT_MILLIS.get().longValue();
    }
}
