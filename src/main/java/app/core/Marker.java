/*
 * Declares an interface with no members; RemoteStub keeps a static field of this type.
 */
package app.core;

interface Marker {
}
