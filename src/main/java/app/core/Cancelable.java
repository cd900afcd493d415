/*
 * Declares a single cancel operation with no arguments or result.
 */
package app.core;

interface Cancelable {
    void cancel();
}
