package app.core;

/**
 * Walks the elements of an ElementCollection; its callers use no members of it.
 */
interface ElementIterator {
}
