package app.core;

/**
 * Mutable holder for a single int value.
 */
public final class ValueHolder {

    /**
     * Public and mutable so everyone sharing this holder sees each update.
     */
    public int value;

    public ValueHolder (int value) {
        this.value = value;
    }
}
