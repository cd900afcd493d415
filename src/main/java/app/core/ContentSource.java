/*
 * Three constants, SOURCE, TRANSFORMED and NONE, with no behavior.
 */
package app.core;

public enum ContentSource {
    SOURCE,

    TRANSFORMED,

    NONE
}
