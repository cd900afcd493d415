/*
 * Empty package-private interface; RemoteStubWithDescriptor keeps a static field of this type.
 */
package app.core;

interface CallbackMarker {

}
