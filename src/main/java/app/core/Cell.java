/*
 * Declares a cell's state checks and its advance, clear and reset operations.
 */
package app.core;

public interface Cell {
    void advance();

    void clear();

    boolean isActive();

    boolean isCompatibleWith(Cell object);

    boolean isEmpty();

    boolean isFull();

    void reset();
}
