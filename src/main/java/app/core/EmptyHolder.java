/*
 * Class with no fields, whose instances carry no state.
 */
package app.core;

public final class EmptyHolder {
    public EmptyHolder() { }
}
