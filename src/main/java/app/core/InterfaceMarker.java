/*
 * Empty package-private interface, used as the type of RemoteStubBase's static field.
 */
package app.core;

interface InterfaceMarker {}
