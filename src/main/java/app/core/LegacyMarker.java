/*
 * Declares an empty, deprecated marker interface with no members.
 */
package app.core;

@Deprecated
public interface LegacyMarker { }
