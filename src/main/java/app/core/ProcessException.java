/*
 * Defines a checked exception, visible only within this package, that carries either a text
 * message or a wrapped cause.
 */
package app.core;

final class ProcessException extends Exception {

    ProcessException(String error) {
        super(error);
    }

    ProcessException(Exception error) {
        super(error);
    }

}
