package app.core;

import java.util.Map;

/**
 * Data that merges its values into another instance of the same kind and prints as a map.
 */
public abstract class MergeableData {
    public abstract void mergeFrom(MergeableData target);

    protected static String mapToString(Map<?, ?> map) {
        return String.valueOf(map);
    }
}
