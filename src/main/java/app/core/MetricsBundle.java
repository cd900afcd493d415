/*
 * Mergeable bundle that maps int keys to double values and exposes them read-only through
 * getMetrics. mergeFrom copies this bundle's entries into the target MetricsBundle, replacing any
 * values the target already holds under the same keys. It throws ClassCastException for any other
 * MergeableData type.
 */
package app.core;

import android.annotation.SuppressLint;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MetricsBundle extends MergeableData {
    private Map<Integer, Double> metrics;

    @SuppressLint("UseSparseArrays")
    public MetricsBundle() {
        this.metrics = new HashMap<>(4);
    }

    @Override
    public final String toString() {
        Map formatted = new HashMap();
        for (Map.Entry entry : this.metrics.entrySet()) {
            String key = String.valueOf(entry.getKey());
            // Each key is rendered as "metric" followed by its number, so key 3 gives "metric3";
            // the builder is sized for that six-letter prefix.
            formatted.put(new StringBuilder((String.valueOf(key).length() + 6)).append("metric")
                    .append(key)
                    .toString(), entry.getValue());
        }
        return mapToString(formatted);
    }

    public final Map<Integer, Double> getMetrics() {
        return Collections.unmodifiableMap(this.metrics);
    }

    @Override
    public final void mergeFrom(MergeableData target) {
        ((MetricsBundle) target).metrics.putAll(this.metrics);
    }
}
