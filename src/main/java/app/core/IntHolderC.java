package app.core;

/**
 * Mutable int box; value is a public, unsynchronized field.
 */
public final class IntHolderC {

    public int value;

    public IntHolderC(int value) {
        this.value = value;
    }

}
