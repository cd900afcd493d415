/*
 * Wraps one mutable public int that callers read and overwrite directly.
 */
package app.core;

public final class IntHolder {

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

}
