/*
 * Three levels, each holding a fixed float multiplier from 0.5 to 1.5.
 */
package app.core;

public enum Priority {
    LOW(0.5F),
    NORMAL(1.0F),
    HIGH(1.5F);

    private final float multiplier;

    Priority(float multiplier) {
        this.multiplier = multiplier;
    }
}
