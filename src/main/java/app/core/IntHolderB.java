/*
 * One public int, set at construction and changeable afterwards by any holder.
 */
package app.core;

public final class IntHolderB {

    public int value;

    public IntHolderB(int value) {
        this.value = value;
    }

}
