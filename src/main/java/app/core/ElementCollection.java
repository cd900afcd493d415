package app.core;

/**
 * A sized collection of elements walked with an ElementIterator.
 */
interface ElementCollection {
    int size();

    boolean isEmpty();

    ElementIterator iterator();
}
