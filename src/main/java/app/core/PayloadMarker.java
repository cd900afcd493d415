package app.core;

/**
 * Marker for the holder type produced by a PropertyStore.
 */
interface PayloadMarker {

}
