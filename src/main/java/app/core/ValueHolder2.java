package app.core;

/**
 * Holds one value given at construction, as FileWrapper passes it.
 */
public class ValueHolder2<T> {
    public final T value;

    public ValueHolder2(T value) {
        this.value = value;
    }
}
