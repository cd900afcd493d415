package app.core;

/**
 * Holds one value given at construction, as FileWrapper passes it.
 */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
